/*
 * A bundle callback that moves open, close and failure events onto the activity's UI thread before
 * passing them to the superclass. On open, a kind 0 ConditionalPropertyTask completes the launcher
 * and starts the activity for result with the stored values and extras. On close or failure, a
 * ConnectRunnable only completes the launcher.
 */
package app.ads.legacy;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

import callbacks.BundleCallback;
import listeners.ResultListener;

public final class ConnectionCallbacks extends BundleCallback {

    public final Activity activity;
    public final String firstValue;
    public final String secondValue;
    public final HashMap extras;
    public final ActivityLauncher launcher;

    @Override
    public final void onOpened(Bundle bundle) {
        String secondValue = this.secondValue;
        HashMap extras = this.extras;
        Activity activity = this.activity;
        String firstValue = this.firstValue;
        // The task is posted rather than run here. The superclass handling below may therefore run
        // before the activity is started.
        activity.runOnUiThread(new ConditionalPropertyTask(this, activity, firstValue, secondValue, extras));
        super.onOpened(bundle);
    }

    @Override
    public final void onClosed(Bundle bundle) {
        ConnectRunnable runnable = new ConnectRunnable(this, 0);
        this.activity.runOnUiThread(runnable);
        super.onClosed(bundle);
    }

    @Override
    public final void onFailed(Bundle bundle) {
        ConnectRunnable runnable = new ConnectRunnable(this, 1);
        this.activity.runOnUiThread(runnable);
        super.onFailed(bundle);
    }

    public ConnectionCallbacks(ActivityLauncher launcher, ResultListener listener, Activity activity, String firstValue, String secondValue, HashMap extras) {
        // The superclass receives the fixed value 1 together with the result listener.
        super(1, listener);
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.extras = extras;
        this.launcher = launcher;
    }

}
