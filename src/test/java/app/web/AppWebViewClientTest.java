/*
 * Runs the web screen under Robolectric and calls its WebViewClient the way a web view would,
 * checking error pages, other schemes, ad blocking, HTTP authentication and the print bridge. Each
 * test starts its own WebActivity and reaches the client through its web view's shadow. connect
 * fakes the network and its broadcast, and two small doubles stand in for the auth handler and a
 * credential-keeping web view.
 */
package app.web;

import static com.tornevex.advancedWebView.Activities.WebScreenTest.HOME;
import static com.tornevex.advancedWebView.Activities.WebScreenTest.error;
import static com.tornevex.advancedWebView.Activities.WebScreenTest.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;
import com.tornevex.advancedWebView.Activities.WebActivity;

import jsbridge.JsInterface;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** AppWebViewClient's rules, driven the way the web view calls its client. */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewClientTest {
    /**
     * A URL distinct from HOME, so a test can tell whether the failed page or the start page was
     * loaded last.
     */
    static final String PAGE = "https://example.com/page";
    final Context context = RuntimeEnvironment.getApplication();

    WebActivity start() {
        return (WebActivity) AppRunner.start(new Intent(context, WebActivity.class));
    }

    static WebViewClient client(WebActivity web) {
        return shadowOf(web.webView).getWebViewClient();
    }

    /** The active network with or without a way to the internet, then the broadcast Android sends. */
    void connect(boolean up) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Down leaves the capabilities empty; up adds Wi-Fi transport and the internet capability.
        if (up) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        // The broadcast goes out only after the new capabilities are in place, and idling the
        // looper makes the receiver run before connect returns.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void errorPageRules() {
        WebActivity web = start();
        WebView webView = web.webView;
        // Neither failure here, the .png request passed with false nor the page with
        // net::ERR_FAILED, shows the error page or loads anything: the view still holds HOME.
        client(web).onReceivedError(webView, request(PAGE + ".png", false), error("net::ERR_NAME_NOT_RESOLVED"));
        client(web).onReceivedError(webView, request(PAGE, true), error("net::ERR_FAILED"));
        assertEquals(View.GONE, web.errorLayout.getVisibility());
        assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());

        connect(false);
        // Offline, a disconnection error shows the error page, and Reload does not hide it while
        // the network stays down.
        client(web).onReceivedError(webView, request(PAGE, true), error("net::ERR_INTERNET_DISCONNECTED"));
        web.networkReloadButton.performClick();
        assertEquals(View.VISIBLE, web.errorLayout.getVisibility());

        // The connection comes back while the failed page waits: Reload is clicked for the user.
        connect(true);
        assertEquals(View.GONE, web.errorLayout.getVisibility());
        // The reload loads the failed URL, PAGE, not the start page.
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

        client(web).onReceivedError(webView, request(PAGE, true), error("net::ERR_TIMED_OUT"));
        web.errorExitButton.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void otherSchemesGoToAnotherApp() {
        WebActivity web = start();
        // Drops activities started while the screen came up, so the next one read is the mailto
        // hand-off.
        shadowOf(web).clearNextStartedActivities();
        client(web).onReceivedError(web.webView, request(PAGE, true), error("net::ERR_TIMED_OUT"));
        assertTrue(client(web).shouldOverrideUrlLoading(web.webView, request("mailto:someone@example.com", true)));
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("mailto:someone@example.com", started.getDataString());
        // The error layout stays gone even after the timeout error above.
        assertEquals(View.GONE, web.errorLayout.getVisibility());

        // http(s) pages, including HOME, stay in the web view and start no other app.
        assertFalse(client(web).shouldOverrideUrlLoading(web.webView, request(PAGE, true)));
        assertFalse(client(web).shouldOverrideUrlLoading(web.webView, request(HOME, true)));
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void blockAdsEmptiesAdRequests() throws Exception {
        String ad = "https://googleads.g.doubleclick.net/pagead/ads?client=1";
        WebActivity web = start();
        // With blocking off, an ad URL gets null, so the web view loads it normally.
        assertNull(client(web).shouldInterceptRequest(web.webView, request(ad, false)));

        // commit writes synchronously, and a new activity is started because the flags are only
        // read at creation.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.blockAdsPrefKey), true).commit();
        web = start();
        WebResourceResponse response = client(web).shouldInterceptRequest(web.webView, request(ad, false));
        assertEquals("text/plain", response.getMimeType());
        // The ad is answered with an empty text/plain body: the first read already returns end of
        // stream.
        assertEquals(-1, response.getData().read());
        assertNull(client(web).shouldInterceptRequest(web.webView, request(PAGE, false)));
    }

    @Test
    public void httpAuthAsksOnceThenUsesSavedCredentials() {
        WebActivity web = start();
        WebView webView = new AuthWebView(web);
        AuthRequest first = new AuthRequest();
        client(web).onReceivedHttpAuthRequest(webView, first, "example.com", "members");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.usr)).setText("ann");
        ((EditText) dialog.findViewById(R.id.pss)).setText("secret");
        // The positive button proceeds with what was typed; idling runs any work queued on the
        // main looper before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{"ann", "secret"}, first.answer);

        AuthRequest second = new AuthRequest();
        // Same host and realm: the saved credentials answer at once and no new dialog opens, as
        // the latest dialog is unchanged.
        client(web).onReceivedHttpAuthRequest(webView, second, "example.com", "members");
        assertArrayEquals(new String[]{"ann", "secret"}, second.answer);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        AuthRequest other = new AuthRequest();
        // A different realm has nothing saved, so a dialog opens; its negative button cancels and
        // never proceeds.
        client(web).onReceivedHttpAuthRequest(webView, other, "example.com", "staff");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.cancelled);
        assertNull(other.answer);
    }

    @Test
    public void windowPrintReachesTheApp() {
        WebActivity web = start();
        client(web).onPageFinished(web.webView, HOME);
        // After the page finishes, the client has evaluated script that redefines window.print to
        // call the Android interface.
        String js = shadowOf(web.webView).getLastEvaluatedJavascript();
        assertTrue(js.startsWith("window.print = ") && js.contains("window.Android.print();"));
        ((JsInterface) shadowOf(web.webView).getJavascriptInterface("Android")).print();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** An auth request on its first attempt. */
    static final class AuthRequest extends HttpAuthHandler {
        /**
         * answer stays null until proceed is called, and cancelled records a cancel, so each test
         * can tell which path the client took.
         */
        String[] answer;
        boolean cancelled;

        @Override public boolean useHttpAuthUsernamePassword() { return true; }
        @Override public void proceed(String username, String password) { answer = new String[]{username, password}; }
        @Override public void cancel() { cancelled = true; }
    }

    /** The shadow web view keeps no credentials: this one keeps them by host and realm as a web view does. */
    static final class AuthWebView extends WebView {
        final Map<String, String[]> saved = new HashMap<>();

        AuthWebView(Context context) { super(context); }

        @Override public void setHttpAuthUsernamePassword(String host, String realm, String username, String password) {
            // Keyed by host and realm joined with a slash, so example.com/members and
            // example.com/staff are kept apart and a repeat key overwrites.
            saved.put(host + "/" + realm, new String[]{username, password});
        }

        @Override public String[] getHttpAuthUsernamePassword(String host, String realm) {
            return saved.get(host + "/" + realm);
        }
    }
}
