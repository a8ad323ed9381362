// Stand-in for library helpers (screen sizes, socket streams), reached only by dead branches (BackgroundTask,
// ConditionalPropertyTask); compile only.
package com.bumptech.glide;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import streams.SocketInput;

public final class DisplayAndSocketUtils {
    public static SocketInput inputOf(Socket socket) throws IOException {
        return new SocketInput(socket.getInputStream());
    }

    public static OutputStream outputOf(Socket socket) throws IOException {
        return socket.getOutputStream();
    }

    // Screen height in pixels.
    public static int screenHeightPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    // Density-independent pixels to pixels.
    public static int dpToPixels(Activity activity, int dp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }
}
