package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Holds the app's default preferences (z) and an editor on them (A), as WelcomeSlider uses them for
 * its "IsFirstTimeLaunch" flag.
 */
public final class ba0 {
    public final SharedPreferences z;
    public final SharedPreferences.Editor A;

    public ba0(Context context) {
        this.z = PreferenceManager.getDefaultSharedPreferences(context);
        this.A = this.z.edit();
    }
}
