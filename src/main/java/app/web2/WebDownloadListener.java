package app.web2;

import android.webkit.DownloadListener;

/**
 * The web view's DownloadListener: a download a page starts goes to the "File Download" dialog.
 */
public final class WebDownloadListener implements DownloadListener {
    public final WebPageActivity host;

    public WebDownloadListener(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.host.startDownload(url, userAgent, contentDisposition, mimetype);
    }
}
