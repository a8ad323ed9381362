/*
 * Handles the web view's chrome callbacks by reading and writing state on the shared
 * WebPageActivity host, which carries values between this client and the activity. Progress
 * updates go either to the pop-up spinner or to the main page's indicators. A file chooser request
 * stores its callback and parameters on the host, asks for media or storage permissions first, and
 * then opens a chooser that can also offer the camera. A pop-up window gets a second web view that
 * reuses this client. Full-screen video is added to the decor view, and the earlier orientation is
 * saved so it can be restored.
 */
package com.google.android.gms.internal.ads;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.web2.DownloadState;
import app.web2.WebPageActivity;

import com.tornevex.advancedWebView.Activities.WebActivity;

import java.io.File;
import java.io.IOException;

/**
 * The app's WebChromeClient, set by WebPageActivity.setupWebView: page progress, file upload,
 * pop-up windows, full-screen video and the geolocation prompt, all through the WebPageActivity
 * fields that WebActivity fills.
 */
public final class AppWebChromeClient extends WebChromeClient {
    /**
     * Each callback here works through this host's fields, so this client and WebActivity see the
     * same state.
     */
    public final WebPageActivity host;

    public AppWebChromeClient(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Any value below 100 shows the indicator and 100 hides it, so 45 gives VISIBLE and 100
        // gives GONE.
        int visibility = newProgress < 100 ? View.VISIBLE : View.GONE;
        // A pop-up window shows its own spinner while it loads.
        if (view == host.windowWebView) {
            host.windowProgressBar.setVisibility(visibility);
            // Returning here keeps a pop-up's progress from moving the main page's bar or load
            // view.
            return;
        }
        // showProgressBar: the horizontal progress follows the page; showNativeLoadView (native load on): the
        // native load view covers the page instead. Both go at 100.
        if (host.showProgressBar) {
            host.progressBar.setVisibility(visibility);
            host.progressBar.setProgress(newProgress);
        }
        if (host.showNativeLoadView) {
            host.nativeLoadView.setVisibility(visibility);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        WebActivity activity = host.activity;
        // WebActivity.onRequestPermissionsResult calls again with the kept callback once the user
        // has answered; that call goes on to the chooser instead of asking once more.
        boolean permissionsAnswered = filePathCallback == host.uploadCallback;
        // The callback, parameters and web view are stored before any permission request, because
        // that request returns early and the repeat call is matched against uploadCallback.
        host.filePathCallback = filePathCallback;
        host.uploadCallback = filePathCallback;
        host.fileChooserParams = fileChooserParams;
        host.fileChooserWebView = webView;

        // API 33 and newer use the media permission set, and older versions use the storage set.
        String[] permissions = Build.VERSION.SDK_INT >= 33 ? DownloadState.mediaPermissions : DownloadState.storagePermissions;
        if (!permissionsAnswered) {
            for (String permission : permissions) {
                // One missing permission is enough for the whole set to be requested and true
                // returned, so the page's callback stays pending until the repeat call.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, permissions, host.uploadPermissionRequestCode);
                    return true;
                }
            }
        }

        // A photo taken for the page goes into a new file, whose URI WebActivity.onActivityResult
        // reads from cameraPhotoUri when the camera returns no data.
        Intent takePhoto = null;
        // Cleared first, so a failed photo file leaves no stale URI from an earlier pick.
        host.cameraPhotoUri = null;
        try {
            File photoFile = File.createTempFile("img_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            Uri photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            host.cameraPhotoUri = photoUri.toString();
            takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            takePhoto.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException | IllegalArgumentException e) {
            Log.e("WebActivity", "Photo file not created", e);
        }

        Intent pickFiles = new Intent(Intent.ACTION_GET_CONTENT);
        pickFiles.addCategory(Intent.CATEGORY_OPENABLE);
        pickFiles.setType("*/*");
        // Multiple selection is allowed only when the page asked for MODE_OPEN_MULTIPLE. Null
        // parameters mean a single selection.
        pickFiles.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);

        Intent chooser = Intent.createChooser(pickFiles, "File Chooser");
        if (takePhoto != null) {
            // The camera intent is offered beside the file pickers in the same chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhoto});
        }
        activity.startActivityForResult(chooser, host.fileChooserRequestCode);
        // Returning true tells WebView that this client has taken the callback and will answer it
        // later.
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The pop-up opens in a second web view inside the window container, with its spinner.
        WebView popup = new WebView(host.activity);
        popup.getSettings().setJavaScriptEnabled(true);
        popup.getSettings().setDomStorageEnabled(true);
        popup.getSettings().setUserAgentString(host.userAgent);
        popup.setWebViewClient(new WebViewClient());
        // Reusing this client sends the pop-up's progress to onProgressChanged, where the view
        // check routes it to the window spinner.
        popup.setWebChromeClient(this);
        host.windowWebView = popup;
        host.windowOpen = true;
        host.windowWebContainer.addView(popup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        host.windowContainer.setVisibility(View.VISIBLE);
        host.windowProgressBar.setVisibility(View.VISIBLE);

        // The new web view is handed back through the transport in resultMsg, and sending the
        // message lets WebView load the new window into it.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popup);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        host.closeWindow();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view is shown at a time, so a second request is declined at once by
        // reporting it hidden.
        if (host.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        WebActivity activity = host.activity;
        host.customView = view;
        host.customViewCallback = callback;
        // The current orientation is saved so that onHideCustomView can restore it.
        host.originalOrientation = activity.getRequestedOrientation();
        ((FrameLayout) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        // With nothing shown, a stray hide call does nothing.
        if (host.customView == null) {
            return;
        }
        WebActivity activity = host.activity;
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(host.customView);
        host.customView = null;
        activity.setRequestedOrientation(host.originalOrientation);
        host.customViewCallback.onCustomViewHidden();
        // The callback is dropped after use, so a later show starts from empty fields.
        host.customViewCallback = null;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // On grant WebActivity.onRequestPermissionsResult (request code 9) checks the location
        // settings.
        ActivityCompat.requestPermissions(host.activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 9);
        // The allow argument is true and retain is false, so WebView grants this origin for now
        // without remembering it. The Android permission request above runs separately.
        callback.invoke(origin, true, false);
    }
}
