package com.tornevex.advancedWebView.Activities;

import app.web.BaseWebActivity;
import app.web.MultiCallback;
import web.ResultCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.j0_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.bumptech.glide.d_2;
import com.dazzy.advancedWeb.R;

import s3.e_2;

import t0.c0_2;
import t0.p1_2;
import t0.q1_2;
import t0.r1_2;
import t0.s1_2;

import t1.q_2;
import t1.u_2;
import t1.v_2;

/**
 * Settings screen that hosts SettingsFragment and applies the saved theme.
 */
public class SettingsActivity extends BaseWebActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // prefs is not declared here; it comes from BaseWebActivity and is usable once
        // super.onCreate has run.
        super.onCreate(savedInstanceState);

        //This is just first check to apply theme before layout ever loaded
        if (prefs.getBoolean(getString(R.string.darkthemePrefKey), false)) {
            setTheme(R.style.DarkThemeSettings);
        }

        //Render layout edge to edge
        d_2.J(getWindow(), false);

        //Pick the insets controller for this SDK level and update the status bar appearance
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        e_2 decorController = new e_2(decorView);
        // Exactly one controller is built: SDK 35 and up, 30–34, 26–29, or below 26. The same
        // n(false) call is made on whichever one is built.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new s1_2(window, decorController)
                : sdkInt >= 30 ? new r1_2(window, decorController)
                : sdkInt >= 26 ? new q1_2(window, decorController)
                : new p1_2(window, decorController)).n(false);

        j0_2 fragmentManager = t();
        a_2 transaction = new a_2(fragmentManager);
        // The fragment goes into the container with id R.id.settings, which exists only in
        // settings_activity.
        transaction.e(R.id.settings, new SettingsFragment(), null, 2);
        transaction.d(false);

        com.bumptech.glide.e_2 actionBar = s();
        if(actionBar != null){
            actionBar.w(true);
        }

        setContentView(R.layout.settings_activity);

        // The dark-theme flag is read again because the settings frame can only be found after
        // setContentView.
        if (prefs.getBoolean(getString(R.string.darkthemePrefKey), false)) {
            FrameLayout frameLayout;
            frameLayout = findViewById(R.id.settings);
            frameLayout.setBackgroundColor(getColor(R.color.darkstatusbar));
        }

        View rootView = findViewById(R.id.main);
        c0_2.l(rootView, new MultiCallback(3));
    }

    /**
     * Builds the preference screen from R.xml.preferences and attaches a change listener to each
     * switch.
     */
    public static class SettingsFragment extends q_2 {
        @Override
        public final void N(String rootKey) {
            // Inflate the preferences from XML and attach them to the preference manager
            v_2 preferenceManager = t0;
            // t0 is set by the fragment's own onCreate, so calling this earlier throws.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = H();
            // e is true only while the XML is inflated and attached; the pending editor, if any,
            // is applied before it is reset.
            preferenceManager.e = true;
            u_2 inflater = new u_2(context, preferenceManager);
            XmlResourceParser xml = context.getResources().getXml(R.xml.preferences);
            PreferenceGroup group;
            try {
                group = inflater.c(xml);
            } finally {
                // The parser is closed even when inflation throws.
                xml.close();
            }
            PreferenceScreen screen = (PreferenceScreen) group;
            Preference preference = screen;
            preference.k(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.d;
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.e = false;
            // A null rootKey shows the whole screen. Otherwise the key must name a nested
            // PreferenceScreen, or IllegalArgumentException is thrown.
            if (rootKey != null) {
                preference = screen.x(rootKey);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey
                            + " is not a PreferenceScreen");
                }
            }

            // Show the chosen screen if it differs from the current one
            PreferenceScreen rootScreen = (PreferenceScreen) preference;
            v_2 currentManager = t0;
            PreferenceGroup currentScreen = currentManager.g;
            if (rootScreen != currentScreen) {
                // The old screen gets n() before it is replaced.
                if (currentScreen != null) {
                    currentScreen.n();
                }
                currentManager.g = rootScreen;
                v0 = true;
                if (w0) {
                    Handler handler = this.y0;
                    // Message 1 is posted only if one isn't already queued, so repeated calls
                    // don't stack up.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }

            // M returns null for a key absent from the XML, which is why every switch is
            // null-checked before use.
            SwitchPreference swipeRefreshSwitch = (SwitchPreference) M(l(R.string.swipeRefreshKeyPrefKey));
            SwitchPreference bottomBarSwitch = (SwitchPreference) M(l(R.string.hideBottomBarPrefKey));
            SwitchPreference geoLocationSwitch = (SwitchPreference) M(l(R.string.geolocationPrefKey));
            SwitchPreference darkThemeSwitch = (SwitchPreference) M(l(R.string.darkthemePrefKey));
            SwitchPreference nightModeSwitch = (SwitchPreference) M(l(R.string.nightModeKeyPrefKey));
            SwitchPreference fullScreenSwitch = (SwitchPreference) M(l(R.string.fullscreenPrefKey));
            SwitchPreference nativeLoadSwitch = (SwitchPreference) M(l(R.string.nativeLoadPrefKey));
            SwitchPreference blockAdsSwitch = (SwitchPreference) M(l(R.string.blockAdsPrefKey));
            SwitchPreference immersiveModeSwitch = (SwitchPreference) M(l(R.string.immersiveModePrefKey));
            SwitchPreference permissionQuerySwitchPreference = (SwitchPreference) M(l(R.string.permissionQueryPrefKey));
            SwitchPreference loadLastUrlSwitchPreference = (SwitchPreference) M(l(R.string.loadLastUrlPrefKey));
            SwitchPreference autoHideToolbar = (SwitchPreference) M(l(R.string.autoHideToolbarPrefKey));
            SwitchPreference hideToolbar = (SwitchPreference) M(l(R.string.hideToolbarPrefKey));

            // Attach the change listeners to the switches
            if(hideToolbar!=null) {
                // Each switch gets a MultiCallback with its own number, except dark theme, which
                // gets a ResultCallback holding this fragment.
                hideToolbar.C = new MultiCallback(4);
            }

            if(autoHideToolbar!=null) {
                autoHideToolbar.C = new MultiCallback(11);
            }

            if(bottomBarSwitch!=null) {
                bottomBarSwitch.C = new MultiCallback(12);
            }

            if(swipeRefreshSwitch!=null) {
                swipeRefreshSwitch.C = new MultiCallback(13);
            }

            if(loadLastUrlSwitchPreference!=null) {
                loadLastUrlSwitchPreference.C = new MultiCallback(14);
            }

            if(geoLocationSwitch!=null) {
                geoLocationSwitch.C = new MultiCallback(15);
            }
            if(darkThemeSwitch!=null) {
                darkThemeSwitch.C = new ResultCallback(1, this);
            }

            if(nightModeSwitch!=null) {
                nightModeSwitch.C = new MultiCallback(5);
            }

            if(fullScreenSwitch!=null) {
                fullScreenSwitch.C = new MultiCallback(6);
            }

            if(nativeLoadSwitch!=null) {
                nativeLoadSwitch.C = new MultiCallback(7);
            }

            if(blockAdsSwitch!=null) {
                blockAdsSwitch.C = new MultiCallback(8);
            }

            if(immersiveModeSwitch!=null) {
                immersiveModeSwitch.C = new MultiCallback(9);
            }

            if(permissionQuerySwitchPreference!=null) {
                permissionQuerySwitchPreference.C = new MultiCallback(10);
            }
        }
    }
}
