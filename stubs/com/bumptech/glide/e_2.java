// Stand-in for library helpers under this minified name, reached only by dead branches (BackgroundTask,
// ConditionalPropertyTask); compile only.
package com.bumptech.glide;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import streams.SocketInput;

public final class e_2 {
    public static SocketInput D(Socket socket) throws IOException {
        return new SocketInput(socket.getInputStream());
    }

    public static OutputStream B(Socket socket) throws IOException {
        return socket.getOutputStream();
    }

    // Screen height in pixels.
    public static int H(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    // Density-independent pixels to pixels.
    public static int G(Activity activity, int dp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }
}
