// Stand-in for an ad SDK logger, reached only by a dead BackgroundTask branch; compile only.
package common;

import android.util.Log;

public final class Logs {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void verbose(String message) {
        Log.v("Ads", message);
    }
}
