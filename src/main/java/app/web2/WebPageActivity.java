/*
 * Drives the app's main WebView on behalf of a WebActivity. setupWebView wires the JavaScript
 * bridge, chrome and download listeners, a download-complete receiver and a delayed a31 task, then
 * loads homeUrl. Downloads go from WebDownloadListener or startDownload to showDownloadDialog,
 * which picks a file name, stores it in DownloadState and asks the user; DownloadConfirmListener
 * then enqueues the file. showErrorPage remembers the failing URL for handleErrorAction's reload.
 * requestLocationSettings checks the location settings and reloads once on success.
 * handleErrorAction, showErrorPage and showDownloadDialog read webView or activity, which only
 * setupWebView assigns here.
 */
package app.web2;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;

import com.google.android.gms.location.SettingsClient;

import com.google.android.gms.tasks.Task;

import common.DownloadCancelListener;
import common.FileActionListener;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.AppWebChromeClient;
import com.google.android.gms.internal.measurement.DownloadCompleteReceiver;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.tasks.TaskExecutors;

import jsbridge.JsInterface;

import java.io.File;
import java.util.ArrayList;

import java.util.concurrent.Executor;

public final class WebPageActivity extends Activity {

    public ValueCallback filePathCallback;
    public WebView webView;
    public WebView secondaryWebView;
    public WebView windowWebView;
    public String startUrl;
    public String homeUrl;
    public String userAgent;
    /**
     * Set by showErrorPage and loaded again by the errorReload action.
     */
    public String failingUrl;

    public String cameraPhotoUri;
    public DownloadCompleteReceiver downloadReceiver;
    public boolean nightMode;

    /**
     * setupWebView assigns the same WebActivity to both hostActivity and activity.
     */
    public WebActivity hostActivity;
    public WebActivity activity;
    /**
     * True from the constructor, so setupWebView installs a plain WebViewClient unless this is
     * changed before it runs.
     */
    public boolean useDefaultWebClient;

    public RelativeLayout windowWebContainer;
    public FrameLayout progressBarContainer;
    public ValueCallback uploadCallback;
    public WebChromeClient.FileChooserParams fileChooserParams;

    public ProgressBar progressBar;
    public boolean showProgressBar;
    public RelativeLayout nativeLoadView;
    public WebView fileChooserWebView;
    public boolean windowOpen;
    public ProgressBar windowProgressBar;
    public RelativeLayout windowContainer;
    public Intent launchIntent;
    public int originalOrientation;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;

    public LinearLayout errorLayout;
    public TextView errorText;
    public final int uploadPermissionRequestCode;
    public boolean showNativeLoadView;
    public final int fileChooserRequestCode;

    public final VerifyManager verifyManager;
    public boolean reloadRequested;
    /**
     * Set by LocationSettingsCallbacks after its single reload; nothing here clears it.
     */
    public boolean reloaded;

    public WebPageActivity() {
        this.fileChooserRequestCode = 1;
        this.nightMode = false;
        this.windowOpen = false;
        this.useDefaultWebClient = true;
        this.uploadPermissionRequestCode = 50;
        // The manager starts with zeroed counters and null URLs, and its activity fields are left
        // null here.
        VerifyManager manager = new VerifyManager();
        manager.retryCount = 0;
        manager.callCount = 0;
        manager.purchaseUrl = null;
        manager.verifyUrl = null;
        manager.learnMoreUrl = null;
        this.verifyManager = manager;
    }

    public final void resetState() {
    }

    public final void handleErrorAction(String action) {
        // A null action throws NullPointerException from the string switch; unknown actions are
        // ignored.
        switch (action) {
            case "errorGoHome":
                this.errorLayout.setVisibility(View.GONE);
                this.webView.loadUrl(this.homeUrl);
                return;
            case "errorReload":
                // When offline it returns without loading or hiding anything, so the error layout
                // stays up.
                if (isOffline(this.activity)) {
                    this.activity.getString(com.dazzy.advancedWeb.R.string.internet_error);
                    resetState();
                    return;
                }
                this.webView.loadUrl(this.failingUrl);
                this.errorLayout.setVisibility(View.GONE);
                return;
            case "errorExit":
                this.activity.finish();
                return;
            default:
                return;
        }
    }

    public final void showErrorPage(String url, String message) {
        this.failingUrl = url;
        // Replaces the failed page with an empty one, while failingUrl keeps the address for
        // errorReload.
        this.webView.loadUrl("about:blank");
        // closeWindow dereferences the popup window's views and WebView. The catch lets the error
        // layout still appear if that fails.
        try {
            closeWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.errorLayout.setVisibility(View.VISIBLE);
        this.errorText.setText(message);
    }

    public final void requestLocationSettings(Context context) {
        // High accuracy at a 10 s interval, with updates no faster than every 5 s. The request
        // only describes which settings to check; no location updates start here.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).setMinUpdateIntervalMillis(5000L).build();
        ArrayList arrayList = new ArrayList();
        arrayList.add(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        // setAlwaysShow(true) marks location as required, which changes the wording of the
        // resolution dialog.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).build();
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);
        LocationSettingsCallbacks locationSettingsCallbacks = new LocationSettingsCallbacks(this);
        // Both listeners run on the main thread because onSuccess touches webView. They are
        // separate instances that share only this host.
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(mainExecutor, locationSettingsCallbacks);
        task.addOnFailureListener(mainExecutor, new LocationSettingsCallbacks(this));
    }

    public final void closeWindow() {
        this.windowOpen = false;
        this.windowProgressBar.setVisibility(View.GONE);
        // Views are removed first so the WebView is detached before destroy runs.
        this.windowWebContainer.removeAllViews();
        this.windowContainer.setVisibility(View.GONE);
        this.windowWebView.destroy();
        // Also hides the main page's progress bar if it was showing.
        if (this.progressBar.getVisibility() == View.VISIBLE) {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    public static void handleExternalUrl(WebView webView, String url) {
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Clearing component and selector leaves only action, data and categories. The system
            // then resolves the intent by implicit matching rather than by a class named in the
            // URL.
            intent.setComponent(null);
            intent.setSelector(null);
            // setFlags replaces any flags parsed from the URI. NEW_TASK lets startActivity work
            // from the WebView's context even when that context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webView.getContext().startActivity(intent);
        } catch (Exception e) {
            // Parse errors and a missing handler app (ActivityNotFoundException) land here and are
            // only logged.
            Log.i("ContentValues", "shouldOverrideUrlLoading Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static String guessFileName(String url, String contentDisposition, String mimeType) {
        String fileName = null;
        // Example: for attachment; filename="report.pdf", the text after the 9-character
        // "filename=" is "report.pdf" in quotes. It is cut at the first ";" and unquoted to
        // report.pdf. A filename*= parameter doesn't contain "filename=" and is ignored.
        if (contentDisposition != null && contentDisposition.contains("filename=")) {
            int indexOf = contentDisposition.indexOf("filename=");
            if (indexOf != -1) {
                fileName = stripDirectories(contentDisposition.substring(indexOf + 9).split(";")[0].replace("\"", ""));
            }
        }
        if (fileName == null || fileName.isEmpty()) {
            // Fallback when the header gives nothing usable: the URL's last path segment without
            // its query, so …/files/data?id=7 gives "data".
            fileName = stripDirectories(url.substring(url.lastIndexOf('/') + 1).split("\\?")[0]);
        }
        // Continuing the example, "data" with application/pdf becomes data.pdf, and with a type
        // MimeTypeMap doesn't know it becomes data.bin. A name that already has a dot, or a null
        // mimeType, is returned unchanged.
        if (!fileName.contains(".") && mimeType != null) {
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (extensionFromMimeType != null) {
                return fileName + "." + extensionFromMimeType;
            }
            return fileName.concat(".bin");
        }
        return fileName;
    }

    private static String stripDirectories(String name) {
        // Keeps whatever follows the last / or \, so "../../x.apk" and "dir\x.apk" both become
        // "x.apk". Bare "." and ".." become "", which makes guessFileName fall back to the URL.
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(separator + 1);
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    public static boolean isOffline(WebActivity activity) {
        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                if (capabilities != null) {
                    // Only the transport type is checked, not whether the network reaches the
                    // internet. Every other case, including a null manager, network or
                    // capabilities, counts as offline.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    public static void showDownloadFinishedDialog(Context ctx) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

            builder.setIcon(com.dazzy.advancedWeb.R.mipmap.ic_launcher);
            builder.setTitle("Download finished");
            builder.setMessage("What do you like to do?");
            // Not cancelable, so back presses and outside taps don't close it. Open uses
            // FileActionListener code 2 and Share uses code 1. Exceptions, such as a context that
            // can't show a window, are only logged.
            builder.setCancelable(false);

            builder.setPositiveButton("Open", new FileActionListener(ctx, 2));
            builder.setNegativeButton("Dismiss", null);

            FileActionListener listener = new FileActionListener(ctx, 1);
            builder.setNeutralButton("Share", listener);

            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showDownloadDialog(String url, String userAgent, String contentDisposition, String mimetype) {
        String fileName = guessFileName(url, contentDisposition, mimetype);
        DownloadState.fileName = fileName;
        DownloadState.mimeType = mimetype;

        // Persists the name under "downloadedfilename" in the activity's private preferences, next
        // to the static DownloadState copy.
        this.activity.getPreferences(Context.MODE_PRIVATE).edit().putString("downloadedfilename", DownloadState.fileName).apply();

        AlertDialog.Builder dialogB = new AlertDialog.Builder(this.activity);

        dialogB.setTitle("File Download");
        dialogB.setIcon(com.dazzy.advancedWeb.R.mipmap.ic_launcher);

        String prompt = "You want download " + fileName;
        dialogB.setMessage(prompt + "?");

        // yes enqueues through DownloadConfirmListener; No goes to DownloadCancelListener with the
        // same name.
        dialogB.setPositiveButton("yes", new DownloadConfirmListener(this, fileName, url, userAgent));
        dialogB.setNegativeButton("No", new DownloadCancelListener(this, fileName));
        dialogB.create().show();
    }

    public final void startDownload(String url, String userAgent, String contentDisposition, String mimeType) {
        showDownloadDialog(url, userAgent, contentDisposition, mimeType);
    }

    public final void setupWebView(WebActivity activity, WebView webView) {
        // Assigned first, because the listeners and the delayed task created below read these
        // fields back from this object.
        this.webView = webView;
        this.activity = activity;
        this.hostActivity = activity;

        activity.getSharedPreferences(hostActivity.getPackageName() + "_preferences", Context.MODE_PRIVATE);

        // The a31 task with code 24 runs on the main thread ten seconds after setup.
        new Handler(Looper.getMainLooper()).postDelayed(new a31(24, this, activity, false), 10000L);

        // Must be set before any download is confirmed, because DownloadConfirmListener builds the
        // shared file URI from it. It is null when shared storage is unavailable.
        DownloadState.downloadDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        DownloadCompleteReceiver downloadCompleteReceiver = new DownloadCompleteReceiver(3);
        // Below API 26 no receiver is registered and downloadReceiver stays null.
        if (Build.VERSION.SDK_INT >= 26) {
            // WebActivity.onDestroy unregisters it.
            this.downloadReceiver = downloadCompleteReceiver;
            if (Build.VERSION.SDK_INT >= 33) {
                ApiCompat.registerExportedReceiver(hostActivity, downloadCompleteReceiver, intentFilter);
            } else {
                ApiCompat.registerNotExportedReceiver(hostActivity, downloadCompleteReceiver, intentFilter);
            }
        }
        // Pages in this WebView reach the JsInterface methods through the global object "Android".
        webView.addJavascriptInterface(new JsInterface(webView.getContext(), webView), "Android");

        if (useDefaultWebClient) {
            webView.setWebViewClient(new WebViewClient());
        }

        webView.setWebChromeClient(new AppWebChromeClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
        // homeUrl is not assigned here, so it must be set before this call.
        webView.loadUrl(homeUrl);
    }



}
