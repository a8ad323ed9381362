/*
 * Tests of WebActivity. They cover which URL it loads first (the home asset, a url extra or a VIEW
 * intent's data), what the URL box accepts, the error page after a failed main-frame load, and how
 * stored preferences change the screen. Each test builds the screen with AppRunner.start and reads
 * the shadow web view's last loaded URL. request and error build the platform objects the web view
 * client is handed.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.preference.PreferenceManager;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web screen as the app opens it: a page loads, a failing load shows the error page, Home brings the home page back. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * Asset page loaded when no usable URL is given; public so other tests can compare against it.
     */
    public static final String HOME = "file:///android_asset/home/index.html";

    @Test
    public void pageLoadsFailsAndGoesHome() {
        WebActivity web = (WebActivity) AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        WebView webView = web.webView;
        // With no URL in the intent, the screen loads the home page.
        assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());

        // The user follows a link whose host can't be reached.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The shadow web view only records URLs and loads nothing, so the test calls the client's
        // callbacks in the order a real load would.
        client.onPageStarted(webView, "https://example.com/", null);
        // true marks the main frame, the case that brings up the error page.
        client.onReceivedError(webView, request("https://example.com/", true), error("net::ERR_NAME_NOT_RESOLVED"));
        shadowOf(Looper.getMainLooper()).idle();
        // The error page shows its heading and the error's description as given.
        assertTrue(AppRunner.visibleTexts(web).containsAll(List.of("This page could not be loaded", "net::ERR_NAME_NOT_RESOLVED")));

        // Home hides the error page and loads the home page again.
        web.errorHomeButton.performClick();
        assertEquals(View.GONE, web.errorLayout.getVisibility());
        assertEquals(HOME, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void startsOnTheUrlItIsGiven() {
        Context context = RuntimeEnvironment.getApplication();
        WebActivity web = (WebActivity) AppRunner.start(new Intent(context, WebActivity.class).putExtra("url", "https://example.com/a"));
        assertEquals("https://example.com/a", shadowOf(web.webView).getLastLoadedUrl());
        // An ftp URL is not loaded; the screen falls back to the home page.
        web = (WebActivity) AppRunner.start(new Intent(context, WebActivity.class).putExtra("url", "ftp://example.com/a"));
        assertEquals(HOME, shadowOf(web.webView).getLastLoadedUrl());
        // A VIEW intent's data URI is loaded as well as a url extra.
        web = (WebActivity) AppRunner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/b"), context, WebActivity.class));
        assertEquals("https://example.com/b", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void urlBoxLoadsWebAddressesOnly() {
        WebActivity web = (WebActivity) AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class));
        // The go button is taken by position, as the URL bar's second child.
        View go = web.urlLayoutRoot.getChildAt(1);
        // An address without a scheme is refused: the box stays open and the home page remains
        // loaded.
        web.urlEditText.setText("example.com");
        go.performClick();
        assertEquals(View.VISIBLE, web.urlLayoutRoot.getVisibility());
        assertEquals(HOME, shadowOf(web.webView).getLastLoadedUrl());
        // With https the URL loads and the box closes.
        web.urlEditText.setText("https://example.com/");
        go.performClick();
        assertEquals(View.GONE, web.urlLayoutRoot.getVisibility());
        assertEquals("https://example.com/", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void settingsChangeTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        WebActivity web = (WebActivity) AppRunner.start(new Intent(context, WebActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // By default these texts are visible and pull-to-refresh is off.
        assertTrue(AppRunner.visibleTexts(web).containsAll(List.of("Web App", "QR code")));
        assertFalse(web.swipeRefreshLayout.isEnabled());

        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // All three switches are stored as true before a new screen is built, which then shows
        // their effect.
        for (int key : new int[]{R.string.hideToolbarPrefKey, R.string.hideBottomBarPrefKey, R.string.swipeRefreshKeyPrefKey}) {
            prefs.putBoolean(context.getString(key), true);
        }
        prefs.commit();
        web = (WebActivity) AppRunner.start(new Intent(context, WebActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // The URL box is open on the new screen; closing it leaves nothing of it on screen.
        web.urlLayoutRoot.getChildAt(2).performClick(); // the URL box's Close
        shadowOf(Looper.getMainLooper()).idle();
        // No visible text at all: toolbar, bottom bar and URL box are all gone.
        assertTrue(AppRunner.visibleTexts(web).isEmpty());
        assertTrue(web.swipeRefreshLayout.isEnabled());
    }

    /** A request as the web view hands it to its client. */
    public static WebResourceRequest request(String url, boolean mainFrame) {
        // GET with no headers, not a redirect and no gesture; only the URL and the main-frame flag
        // vary.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** A load error as the web view reports it. */
    public static WebResourceError error(String description) {
        return new WebResourceError() {
            // Fixed error code; the description is the text the error page shows.
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return description; }
        };
    }
}
