/*
 * Robolectric tests of how the web screen handles downloads that a page starts, and how it names
 * the saved file. The first test takes one WebActivity through three requests in turn: an image
 * long press that is declined, a blob link that only earns a toast, and a PDF named by its header.
 * That PDF is enqueued in DownloadManager, written by the test, and then announced through the
 * completion receiver the app registered. Each dialog step goes through shown and then click, and
 * both idle the main looper so posted dialogs appear and click handlers finish. The second test
 * calls WebPageActivity.guessFileName directly with pairs of header, URL and MIME type.
 */
package app.web2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;
import com.tornevex.advancedWebView.Activities.WebActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** A download a page starts: asked, enqueued into the Documents folder, and opened once finished. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * The last path segment of this URL is get and the rest is a query, so report.pdf can only
     * come from the Content-Disposition header passed with it.
     */
    private static final String URL = "https://files.example/get?id=7";

    /**
     * Idles the main looper first, because the app posts its dialogs. It then checks the title and
     * message views of the latest dialog and returns it. The cast throws ClassCastException if the
     * latest dialog is not an AppCompat AlertDialog.
     */
    private static AlertDialog shown(String title, String message) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    /**
     * Idles after the click because a button's handler can post the next dialog, a toast or a
     * request, and the following shown call or assertion needs to see it.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageDownloadIsAskedEnqueuedAndOpened() throws Exception {
        // Android starts the app's providers with it, so FileProvider's shared cache of roots holds this run's folders.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.dazzy.advancedWeb.fileprovider").close();
        WebActivity screen = (WebActivity) AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        // The download listener the screen set on its web view, so the test can call
        // onDownloadStart just as the web view would.
        DownloadListener page = shadowOf(screen.webView).getDownloadListener();
        DownloadManager downloads = screen.getSystemService(DownloadManager.class);

        // A long press on an image asks too; No drops it.
        shadowOf(screen.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "https://files.example/img/cat"));
        // The listener has to report the long press as consumed. The hit URL ends in cat with no
        // extension, yet the question expects the name cat.jpg.
        assertTrue(shadowOf(screen.webView).getOnLongClickListener().onLongClick(screen.webView));
        click(shown("File Download", "You want download cat.jpg?"), DialogInterface.BUTTON_NEGATIVE);
        // A request count of zero proves that No enqueued nothing.
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // A page's blob link can't go to DownloadManager: the user is told so, and nothing is queued.
        page.onDownloadStart("blob:https://files.example/9", "agent", null, "application/pdf", 4);
        // Two dialogs come in turn: the first shows the raw URL, and the second asks about the
        // derived file name.
        click(shown("Download", "blob:https://files.example/9"), DialogInterface.BUTTON_POSITIVE);
        click(shown("File Download", "You want download 9.pdf?"), DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("blob:https://files.example/9"));
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // The content length of 4 matches the four bytes written below and the SIZE checked at the
        // end.
        page.onDownloadStart(URL, "agent", "attachment; filename=\"report.pdf\"", "application/pdf", 4);
        click(shown("Download", URL), DialogInterface.BUTTON_POSITIVE);
        click(shown("File Download", "You want download report.pdf?"), DialogInterface.BUTTON_POSITIVE);
        // The expected destination is the app's own external Documents folder, with the name taken
        // from the header.
        File file = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "report.pdf");
        // An unfiltered query returns every request, so a count of exactly one also proves that
        // the image and the blob added nothing.
        try (Cursor queued = downloads.query(new DownloadManager.Query())) {
            assertEquals(1, queued.getCount());
            queued.moveToFirst();
            assertEquals(URL, queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
            assertEquals(Uri.fromFile(file).toString(), queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
        }

        // DownloadManager writes the file, then tells the app it is done.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Four bytes, so the provider reports a SIZE of 4 when the opened file is queried.
            out.write("%PDF".getBytes());
        }
        // Android hands a receiver the activity that registered it (Robolectric would pass its base context).
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Delivers to every receiver registered for ACTION_DOWNLOAD_COMPLETE. This intent carries
        // no download id extra.
        for (ShadowApplication.Wrapper receiver : shadowOf(screen.getApplication()).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction(complete.getAction())) {
                receiver.broadcastReceiver.onReceive(screen, complete);
            }
        }
        // The positive choice of the finished dialog opens the file.
        click(shown("Download finished", "What do you like to do?"), DialogInterface.BUTTON_POSITIVE);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // Querying the intent's data through the content resolver reads the provider's
        // OpenableColumns, which ties the URI to the written file: its name is report.pdf and its
        // size is 4 bytes.
        try (Cursor opened = screen.getContentResolver().query(open.getData(), null, null, null, null)) {
            opened.moveToFirst();
            assertEquals("report.pdf", opened.getString(opened.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(4, opened.getLong(opened.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    /**
     * Each case pins one rule of guessFileName, from the header name to the URL fallback, the MIME
     * extension and the stripping of directory parts.
     */
    @Test
    public void guessFileNameRules() {
        assertEquals("report.pdf", WebPageActivity.guessFileName(URL, "attachment; filename=\"report.pdf\"", "application/pdf"));
        // A parameter after the quoted name ends the name, so size=4 does not end up in it.
        assertEquals("report.pdf", WebPageActivity.guessFileName(URL, "attachment; filename=\"report.pdf\"; size=4", "application/pdf"));
        // An inline disposition names no file, so the last URL segment photo.png is used and the
        // query ?size=2 is dropped.
        assertEquals("photo.png", WebPageActivity.guessFileName("https://files.example/a/photo.png?size=2", "inline", "image/png"));
        // With no header, the segment data has no extension, so application/pdf supplies .pdf.
        assertEquals("data.pdf", WebPageActivity.guessFileName("https://files.example/data", null, "application/pdf"));
        // An unknown MIME type gives no extension, so .bin is appended: blob becomes blob.bin.
        assertEquals("blob.bin", WebPageActivity.guessFileName("https://files.example/blob", null, "application/x-unknown"));
        // Only the part after the last slash survives: ../../etc/passwd.txt becomes passwd.txt.
        assertEquals("passwd.txt", WebPageActivity.guessFileName(URL, "attachment; filename=\"../../etc/passwd.txt\"", "text/plain"));
        // An unquoted name is read as well, and a backslash also counts as a separator:
        // dir\name.txt becomes name.txt.
        assertEquals("name.txt", WebPageActivity.guessFileName(URL, "attachment; filename=dir\\name.txt", "text/plain"));
        // A header name of just .. is refused, and the URL's file.zip is used instead.
        assertEquals("file.zip", WebPageActivity.guessFileName("https://files.example/file.zip", "attachment; filename=\"..\"", "application/zip"));
    }
}
