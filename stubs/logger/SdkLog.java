// Stand-in for the push SDK's logger (OneSignal's Logging), which can't be had here.
package logger;

import android.util.Log;

import logging.Severity;

public final class SdkLog {
    public static final String TAG = "OneSignal";

    public static void log(Severity level, String message) {
        Log.println(level.priority, TAG, message);
    }
}
