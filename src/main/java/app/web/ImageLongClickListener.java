/*
 * A long press on an image in the page starts a download of that image through the web screen's
 * download method. Other long presses are left to the WebView.
 */
package app.web;

import android.view.View;
import android.webkit.WebView;

import com.tornevex.advancedWebView.Activities.WebActivity;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final WebActivity activity;

    public ImageLongClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        WebActivity webActivity = this.activity;
        // The hit test describes what is under the last touch, so it must be read within this
        // long-press callback.
        WebView.HitTestResult hitTestResult = webActivity.webView.getHitTestResult();
        // Only image hits (IMAGE_TYPE and SRC_IMAGE_ANCHOR_TYPE) are downloaded.
        if (hitTestResult.getType() != WebView.HitTestResult.IMAGE_TYPE && hitTestResult.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Returning false leaves the long press unconsumed, so the default handling still
            // runs.
            return false;
        }
        // The image URL comes from the hit test's extra. The system http.agent property serves as
        // the user agent, and the download is treated as an attachment of type image/jpeg whatever
        // the real format.
        webActivity.webPage.startDownload(hitTestResult.getExtra(), System.getProperty("http.agent"), "attachment", "image/jpeg");
        return true;
    }
}
