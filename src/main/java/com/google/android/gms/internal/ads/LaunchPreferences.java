package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Holds the app's default preferences and an editor on them, as WelcomeSlider uses them for its
 * "IsFirstTimeLaunch" flag.
 */
public final class LaunchPreferences {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public LaunchPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.preferences.edit();
    }
}
