/*
 * Receives the result of the location settings check started by requestLocationSettings. On
 * success it reloads the page once per host, tracked by the host's reloaded flag. On failure it
 * asks Google Play services to show its dialog for fixing the settings when the error carries a
 * resolution, and otherwise does nothing.
 */
package app.web2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.location.LocationSettingsResponse;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSettingsCallbacks implements OnSuccessListener, OnFailureListener {
    public final WebPageActivity host;

    public LocationSettingsCallbacks(WebPageActivity host) {
        this.host = host;
    }

    @Override
    public void onFailure(Exception exception) {
        WebPageActivity host = this.host;
        // Only a ResolvableApiException carries an intent that can change the settings; other
        // errors are dropped silently.
        if (!(exception instanceof ResolvableApiException)) {
            return;
        }
        try {
            ResolvableApiException failure = (ResolvableApiException) exception;
            WebActivity activity = host.activity;
            if (activity != null) {
                Status status = failure.getStatus();
                if (status.hasResolution()) {
                    // The user's choice comes back to the activity's onActivityResult with request
                    // code 1.
                    status.startResolutionForResult(activity, 1);
                    return;
                }
            }
        } catch (IntentSender.SendIntentException e) {
            Log.e("LocationSettings", "Error resolving location settings", e);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Log.i("LocationSettings", "All location settings are satisfied.");
        WebPageActivity host = this.host;
        // The flag stops later successes, such as from a second check, from reloading the page
        // again.
        if (!host.reloaded) {
            host.webView.reload();
            host.reloaded = true;
        }
    }
}
