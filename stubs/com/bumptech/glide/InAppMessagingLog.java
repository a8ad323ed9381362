// Stand-in for the in-app messaging library's debug log, reached only by dead branches (DeferredAction,
// MultiCallback.run); compile only.
package com.bumptech.glide;

import android.util.Log;

public final class InAppMessagingLog {
    public static void logd(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }
}
