package com.google.android.gms.internal.ads;

import app.task.BackgroundTask;
import app.web2.VerifyManager;
import app.web2.WebPageActivity;

import com.tornevex.advancedWebView.Activities.WebActivity;

/**
 * Starts the licence check for the web screen: fills its VerifyManager for that activity and sends the first
 * request (BackgroundTask kind 18 builds its URL).
 */
public final class a31 implements Runnable {
    public final WebPageActivity page;
    public final WebActivity activity;

    public a31(int kind, WebPageActivity page, WebActivity activity, boolean flag) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    public void run() {
        VerifyManager manager = this.page.verifyManager;
        manager.activity = this.activity;
        manager.dialogActivity = this.activity;
        // The app id the request names.
        manager.lastUrl = this.activity.getPackageName();
        new BackgroundTask(18, manager).run();
    }
}
