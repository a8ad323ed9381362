// Stand-in for androidx.viewbinding's child-lookup helper (ViewBindings.findChildViewById), which is not
// served here; the web screen reaches it under this name when it binds webactivity_layout.
package com.bumptech.glide;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class h_2 {
    /** The view with the given id among the children of rootView (rootView itself excluded), or null. */
    public static View f(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    // Debug log of the in-app messaging library, which only dead branches (n_2, MultiCallback.run) reach.
    public static void k(String message) {
        if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
            Log.d("FIAM.Headless", message);
        }
    }
}
