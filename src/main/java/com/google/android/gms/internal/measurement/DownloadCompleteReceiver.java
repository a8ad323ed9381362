package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.web2.WebPageActivity;

/**
 * Kind 3, the only kind the app creates, is the receiver that WebPageActivity.setupWebView
 * registers for DownloadManager.ACTION_DOWNLOAD_COMPLETE: it shows the "Download finished" dialog.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final int kind;

    public DownloadCompleteReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 3) {
            WebPageActivity.showDownloadFinishedDialog(context);
        }
    }
}
