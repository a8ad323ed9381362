/*
 * Robolectric test of the Downloads screen. It first starts the screen with an empty Documents
 * folder and expects the empty text. It then creates two empty files, starts the screen again so
 * it lists them, and taps one row. The tap must start a view intent with a file provider content
 * URI and a MIME type taken from the extension.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Downloads screen: the files of the app's Documents folder, a tap opening one, or the empty view. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    @Test
    public void listsDownloadedFilesOrTheEmptyView() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Android starts the app's providers with it, so FileProvider's shared cache of roots holds this run's folders.
        app.getContentResolver().acquireContentProviderClient("com.dazzy.advancedWeb.fileprovider").close();
        Activity screen = AppRunner.start(new Intent(app, Downloads.class));
        assertTrue(AppRunner.visibleTexts(screen).contains("No downloads yet"));

        File documents = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // createNewFile returns false if the file already exists, so these assertions also prove
        // the folder started without these names.
        assertTrue(new File(documents, "report.pdf").createNewFile());
        assertTrue(new File(documents, "notes.txt").createNewFile());
        // A new screen is started so that its list is built with both files present.
        screen = AppRunner.start(new Intent(app, Downloads.class));
        List<String> texts = AppRunner.visibleTexts(screen);
        assertTrue(texts.containsAll(Arrays.asList("report.pdf", "notes.txt")));
        assertFalse(texts.contains("No downloads yet"));

        AppRunner.tapRow(screen.findViewById(R.id.recyclerView), "notes.txt");
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The URI is built from the provider authority, the documents root and the file name, and
        // the .txt extension gives text/plain.
        assertEquals("content://com.dazzy.advancedWeb.fileprovider/documents/notes.txt", open.getDataString());
        assertEquals("text/plain", open.getType());
    }
}
