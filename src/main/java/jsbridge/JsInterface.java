package jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.DeferredAction;

/**
 * Added to the web view as "Android"; AppWebViewClient routes every page's window.print() here.
 */
public final class JsInterface {
    public final Context context;
    public final WebView webView;

    public JsInterface(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void print() {
        // JavaScript calls arrive on a background thread; printing runs on the web view's thread.
        this.webView.post(new DeferredAction(this.context, 6, this.webView));
    }
}
