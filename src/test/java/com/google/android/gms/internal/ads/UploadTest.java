/*
 * Robolectric tests of the web screen's WebChromeClient: the file chooser behind page uploads and
 * its permission request, the progress indicators, and pop-up windows. start opens a fresh
 * WebActivity and denies the notification permission it asks for at launch, so later checks find
 * only the requests made by the test. pageAsks plays the web view's part, and each callback it
 * passes appends its answer to the shared answers list, so indices into that list follow the order
 * of pageAsks calls. userAnswers and chooser take the next activity the screen started and answer
 * it through ShadowActivity.receiveResult, which hands the result back to the screen.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.preference.PreferenceManager;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;
import com.tornevex.advancedWebView.Activities.WebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What a page asks of the app through its WebChromeClient (AppWebChromeClient): file upload, progress, pop-up windows. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * The permissions the first upload must request, in this order, since assertArrayEquals
     * compares element by element.
     */
    private static final String[] MEDIA = {"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
    private WebActivity screen;
    private WebChromeClient chrome;
    /**
     * One entry per callback answer, in order of arrival. A null entry means the page was told
     * that no file was chosen.
     */
    private final List<Uri[]> answers = new ArrayList<>();

    @Before
    public void start() {
        // Android starts the app's providers with it, so FileProvider's shared cache of roots holds this run's folders.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.dazzy.advancedWeb.fileprovider").close();
        screen = (WebActivity) AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        chrome = screen.webView.getWebChromeClient();
        userAnswers(false); // the notification permission the screen asks for on start
    }

    /** The user answers the permission dialog the app opened; Android hands the answer back as it does. */
    private String[] userAnswers(boolean grant) {
        // The platform's permission request appears as an activity started for result, with the
        // requested names in its extras.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED, one per requested name.
        Arrays.fill(results, grant ? 0 : -1);
        if (grant) {
            // The grant is also recorded in the shadow application, so later permission checks by
            // the screen see it as granted.
            shadowOf(screen.getApplication()).grantPermissions(names);
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return names;
    }

    /** The page's file input asks for files, each time with a new callback as the web view does. */
    private void pageAsks(int mode) {
        chrome.onShowFileChooser(screen.webView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                answers.add(value);
            }
        }, new WebChromeClient.FileChooserParams() {
            public int getMode() { return mode; }
            public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
    }

    private Intent chooser() {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Request code 1 separates the chooser from the permission request, which uses 50.
        assertEquals(1, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        return started.intent;
    }

    @Test
    public void pageGetsPickedFilesOrPhotoOrNothing() {
        pageAsks(WebChromeClient.FileChooserParams.MODE_OPEN);
        // The first upload asks for permissions before it shows any chooser, and the chooser
        // appears only after the grant below.
        assertEquals(50, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(MEDIA, userAnswers(true));

        Intent one = chooser();
        Uri file = Uri.parse("content://docs/1");
        // A single pick arrives as the result's data and reaches the page as a one-element array.
        shadowOf(screen).receiveResult(one, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, answers.get(0));

        pageAsks(WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE);
        Intent several = chooser();
        // In multiple mode the wrapped intent allows several picks. These come back as ClipData,
        // and the page gets its items in clip order: docs/2, then docs/3.
        assertTrue(((Intent) several.getParcelableExtra(Intent.EXTRA_INTENT)).getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData picked = ClipData.newRawUri(null, Uri.parse("content://docs/2"));
        picked.addItem(new ClipData.Item(Uri.parse("content://docs/3")));
        Intent data = new Intent();
        data.setClipData(picked);
        shadowOf(screen).receiveResult(several, Activity.RESULT_OK, data);
        assertArrayEquals(new Uri[]{Uri.parse("content://docs/2"), Uri.parse("content://docs/3")}, answers.get(1));

        pageAsks(WebChromeClient.FileChooserParams.MODE_OPEN);
        Intent photo = chooser();
        // The first initial intent of the chooser is a camera capture whose EXTRA_OUTPUT is a URI
        // under the app's file provider authority. A RESULT_OK with null data is read as a photo
        // taken, so the page receives that URI.
        Intent camera = (Intent) photo.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dazzy.advancedWeb.fileprovider", output.getAuthority());
        shadowOf(screen).receiveResult(photo, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, answers.get(2));

        pageAsks(WebChromeClient.FileChooserParams.MODE_OPEN);
        // A cancel still answers the callback, with null, so every request gets exactly one
        // answer: four so far.
        shadowOf(screen).receiveResult(chooser(), Activity.RESULT_CANCELED, null);
        assertEquals(4, answers.size());
        assertNull(answers.get(3));

        // No photo file could be made for the camera (AppWebChromeClient then leaves cameraPhotoUri unset); a picked file still goes.
        pageAsks(WebChromeClient.FileChooserParams.MODE_OPEN);
        Intent noCamera = chooser();
        // Cleared after the chooser was built, so the result handler finds the field unset while
        // the result's data still carries the pick.
        screen.webPage.cameraPhotoUri = null;
        shadowOf(screen).receiveResult(noCamera, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, answers.get(4));
    }

    @Test
    public void deniedPermissionAnswersNull() {
        pageAsks(WebChromeClient.FileChooserParams.MODE_OPEN);
        // A denial answers the callback with null at once and starts no chooser, so the page's
        // pending file input still gets its single answer.
        userAnswers(false);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void progressThenPopupOpenedAndClosed() {
        View progress = screen.findViewById(R.id.SimpleProgressBar);
        // Partial progress shows the bar, and 100 hides it again.
        chrome.onProgressChanged(screen.webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The URL box starts shown: the bar is seen below it, not drawn under it.
        Rect bar = new Rect();
        Rect box = new Rect();
        // getGlobalVisibleRect returns false for a view that cannot be seen, so both views must be
        // on screen before their edges are compared.
        assertTrue(progress.getGlobalVisibleRect(bar) && screen.urlLayoutRoot.getGlobalVisibleRect(box));
        assertTrue(bar.top >= box.bottom);
        chrome.onProgressChanged(screen.webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        // With the native-load preference on, start() builds a new screen and client and answers
        // its notification request again. Progress then shows the native load view instead of the
        // bar container.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putBoolean(screen.getString(R.string.nativeLoadPrefKey), true).commit();
        start();
        chrome.onProgressChanged(screen.webView, 40);
        assertEquals(View.VISIBLE, screen.nativeLoadView.getVisibility());
        assertEquals(View.GONE, screen.progressBarContainer.getVisibility());
        chrome.onProgressChanged(screen.webView, 100);
        assertEquals(View.GONE, screen.nativeLoadView.getVisibility());

        // The transport is wrapped in the message, as the web view sends it in onCreateWindow. The
        // client puts its new WebView in the transport, adds it under web_container and shows
        // windowContainer. onCloseWindow reverses both.
        WebView.WebViewTransport transport = screen.webView.new WebViewTransport();
        // The pop-up is requested as a user gesture and not as a dialog.
        chrome.onCreateWindow(screen.webView, false, true, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView popup = transport.getWebView();
        assertEquals(View.VISIBLE, screen.windowContainer.getVisibility());
        assertEquals(screen.findViewById(R.id.web_container), popup.getParent());
        chrome.onCloseWindow(popup);
        assertEquals(View.GONE, screen.windowContainer.getVisibility());
        assertNull(popup.getParent());
    }
}
