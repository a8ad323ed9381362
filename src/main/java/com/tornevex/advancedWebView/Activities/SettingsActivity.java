/*
 * Hosts the app's preference screen and attaches a change handler to each switch. onCreate applies
 * the dark theme from the inherited prefs and goes edge to edge. It schedules a SettingsFragment
 * into the R.id.settings container, enables the up arrow, sets the layout and, in dark mode,
 * paints the container background. SettingsFragment inflates R.xml.preferences and looks up
 * thirteen switches by their string-resource keys. Each switch gets a MultiCallback with its own
 * number, except the dark theme switch, which gets a ResultCallback bound to the fragment.
 */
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import androidx.core.view.WindowCompat;
import com.dazzy.advancedWeb.R;

import androidx.core.view.WindowInsetsControllerCompat;

import androidx.core.view.ViewCompat;

import androidx.preference.PreferenceFragmentCompat;

public class SettingsActivity extends BaseWebActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //This is just first check to apply theme before layout ever loaded
        if (prefs.getBoolean(getString(R.string.darkthemePrefKey), false)) {
            // setTheme runs before setContentView further down, so the inflated settings views
            // pick up the dark style.
            setTheme(R.style.DarkThemeSettings);
        }

        //Render layout edge to edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        //Pick the insets controller for this SDK level and update the status bar appearance
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // Despite the comment above, this sets the navigation bar. Passing false asks for light
        // navigation-bar icons, which suit a dark bar background.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightNavigationBars(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.settings, new SettingsFragment());
        // commit() only schedules the transaction on the main thread. It therefore runs after
        // setContentView below has created the R.id.settings container that it replaces into.
        transaction.commit();

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setContentView(R.layout.settings_activity);

        // The key is read a second time because the container's background is set in code, and
        // findViewById only finds it once the layout is in place.
        if (prefs.getBoolean(getString(R.string.darkthemePrefKey), false)) {
            FrameLayout frameLayout;
            frameLayout = findViewById(R.id.settings);
            frameLayout.setBackgroundColor(getColor(R.color.darkstatusbar));
        }

        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new MultiCallback(3));
    }

    /**
     * Static nested class, so the framework can re-create the fragment from its class name with no
     * reference to an enclosing activity.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Inflate the preferences from XML and attach them to the preference manager
            setPreferencesFromResource(R.xml.preferences, rootKey);

            // findPreference returns null for a key absent from the XML, which is why every switch is
            // null-checked before use.
            SwitchPreference swipeRefreshSwitch = (SwitchPreference) findPreference(getString(R.string.swipeRefreshKeyPrefKey));
            // Each cast assumes its key names a SwitchPreference in the XML. A different
            // preference type under one of these keys throws ClassCastException.
            SwitchPreference bottomBarSwitch = (SwitchPreference) findPreference(getString(R.string.hideBottomBarPrefKey));
            SwitchPreference geoLocationSwitch = (SwitchPreference) findPreference(getString(R.string.geolocationPrefKey));
            SwitchPreference darkThemeSwitch = (SwitchPreference) findPreference(getString(R.string.darkthemePrefKey));
            SwitchPreference nightModeSwitch = (SwitchPreference) findPreference(getString(R.string.nightModeKeyPrefKey));
            SwitchPreference fullScreenSwitch = (SwitchPreference) findPreference(getString(R.string.fullscreenPrefKey));
            SwitchPreference nativeLoadSwitch = (SwitchPreference) findPreference(getString(R.string.nativeLoadPrefKey));
            SwitchPreference blockAdsSwitch = (SwitchPreference) findPreference(getString(R.string.blockAdsPrefKey));
            SwitchPreference immersiveModeSwitch = (SwitchPreference) findPreference(getString(R.string.immersiveModePrefKey));
            SwitchPreference permissionQuerySwitchPreference = (SwitchPreference) findPreference(getString(R.string.permissionQueryPrefKey));
            SwitchPreference loadLastUrlSwitchPreference = (SwitchPreference) findPreference(getString(R.string.loadLastUrlPrefKey));
            SwitchPreference autoHideToolbar = (SwitchPreference) findPreference(getString(R.string.autoHideToolbarPrefKey));
            SwitchPreference hideToolbar = (SwitchPreference) findPreference(getString(R.string.hideToolbarPrefKey));

            // Attach the change listeners to the switches
            if(hideToolbar!=null) {
                // The MultiCallback numbers 4 to 15 are spread over twelve switches with no
                // repeats. The boolean each listener returns decides whether the new value is
                // persisted.
                hideToolbar.setOnPreferenceChangeListener(new MultiCallback(4));
            }

            if(autoHideToolbar!=null) {
                autoHideToolbar.setOnPreferenceChangeListener(new MultiCallback(11));
            }

            if(bottomBarSwitch!=null) {
                bottomBarSwitch.setOnPreferenceChangeListener(new MultiCallback(12));
            }

            if(swipeRefreshSwitch!=null) {
                swipeRefreshSwitch.setOnPreferenceChangeListener(new MultiCallback(13));
            }

            if(loadLastUrlSwitchPreference!=null) {
                loadLastUrlSwitchPreference.setOnPreferenceChangeListener(new MultiCallback(14));
            }

            if(geoLocationSwitch!=null) {
                geoLocationSwitch.setOnPreferenceChangeListener(new MultiCallback(15));
            }
            if(darkThemeSwitch!=null) {
                // This is the only switch given a ResultCallback, and it is built with this
                // fragment rather than a bare number.
                darkThemeSwitch.setOnPreferenceChangeListener(new ResultCallback(1, this));
            }

            if(nightModeSwitch!=null) {
                nightModeSwitch.setOnPreferenceChangeListener(new MultiCallback(5));
            }

            if(fullScreenSwitch!=null) {
                fullScreenSwitch.setOnPreferenceChangeListener(new MultiCallback(6));
            }

            if(nativeLoadSwitch!=null) {
                nativeLoadSwitch.setOnPreferenceChangeListener(new MultiCallback(7));
            }

            if(blockAdsSwitch!=null) {
                blockAdsSwitch.setOnPreferenceChangeListener(new MultiCallback(8));
            }

            if(immersiveModeSwitch!=null) {
                immersiveModeSwitch.setOnPreferenceChangeListener(new MultiCallback(9));
            }

            if(permissionQuerySwitchPreference!=null) {
                permissionQuerySwitchPreference.setOnPreferenceChangeListener(new MultiCallback(10));
            }
        }
    }
}
