/*
 * Shows a four-page onboarding slider on the first launch and otherwise forwards straight to
 * WebActivity. onCreate reads the IsFirstTimeLaunch flag and, if it is still set, builds an
 * edge-to-edge window, one bullet per slide layout, and wires the pager, the page listener and two
 * click listeners. openWebActivity clears the flag, so the slider keeps appearing until it has
 * been called once. updateDots recolours the bullets and relies on dots and both colour arrays
 * being filled first.
 */
package com.tornevex.advancedWebView.Activities;

import app.web.MultiCallback;
import app.web.SliderAdapter;
import app.web.SliderClickListener;
import app.web.SliderPageListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.WindowCompat;
import com.dazzy.advancedWeb.R;
import com.google.android.gms.internal.ads.LaunchPreferences;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public class WelcomeSlider extends AppCompatActivity {
    public ViewPager viewPager;
    public TextView[] dots;
    public int[] layouts;
    public Button skipButton, nextButton;

    public int[] activeDotColors;
    public int[] inactiveDotColors;

    public LaunchPreferences launchPreferences;

    public final SliderPageListener pageChangeListener = new SliderPageListener(this);
    public LinearLayout dotsLayout;

    public static final int DEFAULT_PAGE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        launchPreferences = new LaunchPreferences(this);

        // The default of true makes a fresh install with no stored key show the slider; the early
        // return skips all layout work once openWebActivity has stored false.
        if (!launchPreferences.preferences.getBoolean("IsFirstTimeLaunch", true)) {
            openWebActivity();
            return;
        }

        Window window = getWindow();
        // These three calls let the layout draw behind a transparent status bar, so padding for
        // the system bars is left to the insets listener set just below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.setDecorFitsSystemWindows(window, false);

        setContentView(R.layout.activity_welcome);

        View mainLayout = findViewById(R.id.main);
        // The insets listener is attached only if the layout has a view with id main; without it
        // nothing pads content away from the bars.
        if (mainLayout != null) {
            MultiCallback insetsCallback = new MultiCallback(18);
            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsCallback);
        }

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        layouts = new int[]{
                R.layout.slider_layout_1,
                R.layout.slider_layout_2,
                R.layout.slider_layout_3,
                R.layout.slider_layout_4
        };

        activeDotColors = getResources().getIntArray(R.array.array_dot_active);
        inactiveDotColors = getResources().getIntArray(R.array.array_dot_inactive);

        // The number of dots follows the number of layouts, so adding a slide adds a bullet, but
        // both colour arrays then need at least that many entries or updateDots throws
        // ArrayIndexOutOfBoundsException.
        dots = new TextView[layouts.length];
        // Clearing first leaves only the generated bullets in the row, dropping any children
        // declared in the XML.
        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText("\u2022");
            dots[i].setTextSize(35);
            dotsLayout.addView(dots[i]);
        }

        // Page 0 is coloured by hand because the page listener is added afterwards and reports
        // only later page changes.
        updateDots(DEFAULT_PAGE);
        viewPager.setAdapter(new SliderAdapter(this));
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The same listener class serves both buttons, told apart by the second argument.
        skipButton.setOnClickListener(new SliderClickListener(this, 0));
        nextButton.setOnClickListener(new SliderClickListener(this, 1));
    }

    public final void openWebActivity() {
        SharedPreferences.Editor editor = launchPreferences.editor;
        editor.putBoolean("IsFirstTimeLaunch", false);
        // commit writes synchronously, so the cleared flag is on disk before this activity
        // finishes.
        editor.commit();
        startActivity(new Intent(WelcomeSlider.this, WebActivity.class));
        // Finishing takes the slider off the back stack, so Back from WebActivity does not return
        // to it.
        finish();
    }

    public final void updateDots(int position) {
        for (int i = 0; i < dots.length; i++) {
            // Each bullet takes the colour at its own index, e.g. position 2 gives dots[2]
            // activeDotColors[2] and every other dot i gets inactiveDotColors[i].
            dots[i].setTextColor(i == position ? activeDotColors[i] : inactiveDotColors[i]);
        }
    }

}
