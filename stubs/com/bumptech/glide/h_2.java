// Stand-in for the in-app messaging library's debug log under this minified name, reached only by dead branches
// (DeferredAction, MultiCallback.run); compile only.
package com.bumptech.glide;

import android.util.Log;

public final class h_2 {
    public static void k(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }
}
