/*
 * Handles WebView events for a WebActivity and reaches into it for its web view, web page helper,
 * error layout and behavior flags. A main-frame load error shows the activity's error page and
 * sets NetworkState.reloadPending, which the next page start clears only when PageState.enabled is
 * set. When the system kills the renderer without a crash, the WebView is removed and destroyed;
 * HTTP auth uses stored credentials or else asks for them in a dialog. After each finished load,
 * window.print is redirected to an Android bridge. URLs that are not http, https or file are
 * passed to WebPageActivity.handleExternalUrl, and when ad blocking is on, requests to one ad host
 * get an empty response.
 */
package app.web;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.dazzy.advancedWeb.R;

import androidx.appcompat.app.AlertDialog;
import network.NetworkState;
import state.PageState;
import app.web2.WebPageActivity;

import java.io.ByteArrayInputStream;
import java.util.Objects;

public final class AppWebViewClient extends WebViewClient {
    public final WebActivity activity;

    public AppWebViewClient(WebActivity ctx) {
        this.activity = ctx;
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (PageState.enabled) {
            // With PageState.enabled unset, a page start does nothing here.
            NetworkState.reloadPending = false;
        }
    }

    @Override public void onReceivedError(WebView view,
                                            WebResourceRequest request,
                                            WebResourceError error) {
        // Errors in subframes and errors with no request are not shown to the user.
        if (request != null && request.isForMainFrame()) {
            // A null error or description becomes an empty string, so the contains check below
            // cannot throw.
            var desc = error != null ? error.getDescription() : "";
            var rawDesc = desc != null ? desc.toString() : "";
            // A description containing net::ERR_FAILED is skipped; any other main-frame error
            // marks a reload as pending and shows the error page with the failing URL and
            // description.
            if (!rawDesc.contains("net::ERR_FAILED")) {
                var failingUrl = request.getUrl() != null
                        ? request.getUrl().toString() : "";
                NetworkState.reloadPending = true;
                activity.webPage.showErrorPage(failingUrl, rawDesc);
            }
        }
        // The superclass is called for every error, shown or not.
        super.onReceivedError(view, request, error);
    }

    @Override public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Only a renderer stopped by the system on API 26 or later is handled here; a crash, or an
        // older API level, goes to the superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !detail.didCrash()) {
            // killed by the system, so the dead WebView is removed and destroyed
            Log.e("WebActivity",
                    "System killed the WebView rendering process to reclaim memory.");
            // The activity's own webView is torn down, which may not be the view passed in.
            var webView = activity.webView;
            if (webView != null) {
                var parent = (ViewGroup) webView.getParent();
                if (parent != null) parent.removeView(webView);
                webView.destroy();
            }
            // Returning true tells the WebView that the app dealt with the dead renderer.
            return true;
        }
        return super.onRenderProcessGone(view, detail);
    }

    @Override public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Stored credentials are reused only when the handler allows it; index 0 is the username
        // and index 1 the password.
        if (handler.useHttpAuthUsernamePassword()) {
            var credentials = view.getHttpAuthUsernamePassword(host, realm);
            if (credentials != null) {
                handler.proceed(credentials[0], credentials[1]);
                return;
            }
        }

        // Create a new layout for the dialog
        final Activity ctx = activity; // context
        var dialogView = ctx.getLayoutInflater().inflate(R.layout.httpauthlayout, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);

        alertDialog.setView(dialogView);

        EditText usernameField = dialogView.findViewById(R.id.usr);
        EditText passwordField = dialogView.findViewById(R.id.pss);

        final WebView webViewCopy = view;
        // The OK listener gets both fields, the view, host, realm and handler so it can answer the
        // request.
        var httpClick = new HttpAuthClickListener(usernameField, passwordField, webViewCopy, host, realm, handler);
        alertDialog.setPositiveButton(android.R.string.ok, httpClick);

        // Set up the dialog's negative button (cancel button)
        alertDialog.setNegativeButton("Cancel", new DialogCancelListener());
        // Dismissing the dialog without a button, e.g. with back, is handled by CancelHandler with
        // code 0 and the same handler.
        alertDialog.setOnCancelListener(new CancelHandler(0, handler));

        var dialog = alertDialog.create();
        dialog.show();
    }

    @Override public void onPageFinished(WebView view, String url) {
        // route window.print() to the Android print interface
        String printOverride = "window.print = function() { " +
                "console.log('window.print overridden called'); " +
                "if (window.Android && window.Android.print) { " +
                "window.Android.print(); " +
                "} else { " +
                "console.error('Android print interface not available'); " +
                "} " +
                "};";
        // Injected after every finished load because each newly loaded page starts with its own
        // window object.
        view.evaluateJavascript(printOverride, null);
        // Throws if the activity has no behavior flags.
        Objects.requireNonNull(activity.behaviorFlags);
        super.onPageFinished(view, url);
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view,
                                                      WebResourceRequest request) {
        var a = activity;
        var behaviorFlags = a.behaviorFlags;
        if (request != null && request.getUrl() != null) {
            var url = request.getUrl().toString();
            // Any navigation that has a URL first hides a visible error layout.
            if (a.errorLayout.getVisibility() == View.VISIBLE) {
                a.errorLayout.setVisibility(View.GONE);
            }
            Objects.requireNonNull(behaviorFlags);
            // The prefix check is case-sensitive; e.g. tel: or mailto: links are sent to
            // handleExternalUrl, and returning true keeps the WebView from loading them.
            if (!url.startsWith("http://")
                    && !url.startsWith("file:///")
                    && !url.startsWith("https://")) {
                var webPage = a.webPage;
                // Throws if the web page helper is missing, even though handleExternalUrl is
                // static.
                Objects.requireNonNull(webPage);
                WebPageActivity.handleExternalUrl(view, url);
                return true;
            }
        }
        // Returning false lets the WebView load http, https and file URLs itself.
        return false;
    }

    @Override public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The flag is read before the request is checked, so missing behavior flags throw even for
        // null requests.
        if (activity.behaviorFlags.blockAds) {
            if (request != null && request.getUrl() != null &&
                    request.getUrl().toString().contains("googleads.g.doubleclick.net")) {
                var empty = "";
                var emptyInputStream = new ByteArrayInputStream(empty.getBytes());
                // A matching request anywhere in the URL gets an empty text/plain body in place of
                // the network response.
                return new WebResourceResponse("text/plain", "UTF-8", emptyInputStream);
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
