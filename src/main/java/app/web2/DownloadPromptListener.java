/*
 * Forwards a dialog button press to the host's showDownloadDialog. It passes the URL, user agent,
 * Content-Disposition and MIME type captured when the listener was built, whichever button was
 * pressed.
 */
package app.web2;

import android.content.DialogInterface;

public final class DownloadPromptListener implements DialogInterface.OnClickListener {
    public final WebDownloadListener owner;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;

    public DownloadPromptListener(WebDownloadListener webDownloadListener, String url, String userAgent, String contentDisposition, String mimeType) {
        this.owner = webDownloadListener;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.host.showDownloadDialog(this.url, this.userAgent, this.contentDisposition, mimeType);
    }
}
