package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.web2.WebPageActivity;

/**
 * Kind 3, the only kind the app creates, is the receiver that WebPageActivity.setupWebView
 * registers for DownloadManager.ACTION_DOWNLOAD_COMPLETE: it shows the "Download finished" dialog.
 */
public final class yf_2 extends BroadcastReceiver {
    public final int y;

    public yf_2(int kind) {
        this.y = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.y == 3) {
            WebPageActivity.showDownloadFinishedDialog(context);
        }
    }
}
