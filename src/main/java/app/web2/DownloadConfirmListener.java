/*
 * Handles the yes button of the download prompt. It builds a DownloadManager request for the
 * page's URL that carries the WebView's cookies and user agent, and saves the file into the app's
 * external Documents folder under the guessed name. It then records a FileProvider URI for that
 * file in DownloadState. Errors are reported as toasts.
 */
package app.web2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tornevex.advancedWebView.Activities.WebActivity;

import java.io.File;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final String fileName;
    public final WebPageActivity host;
    public final String url;
    public final String userAgent;

    public DownloadConfirmListener(WebPageActivity host, String fileName, String url, String userAgent) {
        this.host = host;
        this.fileName = fileName;
        this.url = url;
        this.userAgent = userAgent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WebPageActivity host = this.host;
        WebActivity hostActivity = host.hostActivity;
        String fileName = this.fileName;
        // The toast appears before the URL is checked, so it also shows for links that are refused
        // below.
        Toast.makeText(hostActivity, "Downloading " + fileName, Toast.LENGTH_SHORT).show();
        DownloadManager.Request request;
        try {
            // DownloadManager takes http and https links only; a page's blob or data link is refused here.
            request = new DownloadManager.Request(Uri.parse(this.url));
        } catch (IllegalArgumentException e) {
            Toast.makeText(hostActivity, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the WebView's cookies for this URL, so a download behind a logged-in session gets
        // the same access the page had.
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", this.userAgent);
        if (Build.VERSION.SDK_INT < 29) {
            // Runs only below API 29; from 29 on the platform ignores this setting.
            request.allowScanningByMediaScanner();
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) host.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The app-specific Documents folder is the same one setupWebView stores in
        // DownloadState.downloadDirectory, so the URI built below names the file being written.
        request.setDestinationInExternalFilesDir(host.hostActivity, Environment.DIRECTORY_DOCUMENTS, fileName);
        try {
            // If enqueue throws, the fileUri assignment is skipped and the previous value stays.
            // The authority packageName + ".fileprovider" must match a declared provider, or
            // getUriForFile throws and lands in the catch.
            downloadManager.enqueue(request);
            // Open and Share of the finished dialog reach the file this download writes.
            DownloadState.fileUri = FileProvider.getUriForFile(hostActivity, hostActivity.getPackageName() + ".fileprovider", new File(DownloadState.downloadDirectory, fileName));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(host.hostActivity, e.toString(), Toast.LENGTH_SHORT).show();
        }
        // Runs after a success or a caught failure, but not after the early return for a refused
        // URL.
        host.errorLayout.setVisibility(View.GONE);
    }
}
