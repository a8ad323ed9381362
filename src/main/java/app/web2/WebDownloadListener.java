package app.web2;

import android.webkit.DownloadListener;

import androidx.appcompat.app.AlertDialog;

/**
 * The web view's DownloadListener: a download a page starts is first put to the user, and
 * DownloadPromptListener takes an agreed one on to the "File Download" dialog.
 */
public final class WebDownloadListener implements DownloadListener {
    public final WebPageActivity host;

    public WebDownloadListener(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        new AlertDialog.Builder(this.host.activity)
                .setTitle("Download")
                .setMessage(url)
                .setPositiveButton("Download", new DownloadPromptListener(this, url, userAgent, contentDisposition, mimetype))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
