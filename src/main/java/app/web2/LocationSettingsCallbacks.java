package app.web2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import apiclient.ResolvableFailure;

import checks.Preconditions;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.google.android.gms.common.api.Status;

import compat.ActivityOptionsHelper;

import location.SettingsResponse;

import taskapi.FailureListener;
import taskapi.SuccessListener;

public final class LocationSettingsCallbacks implements SuccessListener, FailureListener {
    public final WebPageActivity host;

    public LocationSettingsCallbacks(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception exception) {
        WebPageActivity host = this.host;
        if (!(exception instanceof ResolvableFailure)) {
            return;
        }
        try {
            ResolvableFailure failure = (ResolvableFailure) exception;
            WebActivity activity = host.activity;
            if (activity != null) {
                Status status = failure.status;
                if (status.A != null) {
                    Bundle options = null;
                    if (Build.VERSION.SDK_INT >= 34) {
                        options = ActivityOptionsHelper.prepareOptions(ActivityOptions.makeBasic()).toBundle();
                    }
                    PendingIntent pendingIntent = status.A;
                    Preconditions.checkNotNull(pendingIntent);
                    activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1, null, 0, 0, 0, options);
                    return;
                }
            }
        } catch (IntentSender.SendIntentException e) {
            Log.e("LocationSettings", "Error resolving location settings", e);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        SettingsResponse response = (SettingsResponse) obj;
        Log.i("LocationSettings", "All location settings are satisfied.");
        WebPageActivity webPageActivity = this.host;
        if (!webPageActivity.reloaded) {
            webPageActivity.webView.reload();
            webPageActivity.reloaded = true;
        }
    }
}
