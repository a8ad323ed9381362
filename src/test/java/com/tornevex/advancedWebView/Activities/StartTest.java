/*
 * Launch-flow tests. They check that a first run goes from splash to welcome slider to web screen,
 * and that a run with IsFirstTimeLaunch already false goes from splash to the web screen.
 * AppRunner.settle advances the main looper's clock and then follows each screen started. The
 * first test relies on the flag not being stored yet.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.tornevex.advancedWebView.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstLaunchShowsSliderThenWebScreen() {
        Activity splash = AppRunner.launch();
        assertTrue(AppRunner.visibleTexts(splash).contains("Version 4.3"));
        // After 1000 ms the splash has started nothing yet.
        assertSame(splash, AppRunner.settle(splash, 1000));

        // Another 1000 ms, 2000 in all, and the splash has opened the slider and finished. Its
        // delay therefore lies above 1000 ms and at most 2000 ms.
        WelcomeSlider slider = (WelcomeSlider) AppRunner.settle(splash, 1000);
        assertTrue(splash.isFinishing());
        assertTrue(AppRunner.visibleTexts(slider).contains("Welcome"));
        // One dot per page: four pages, indexes 0 to 3.
        assertEquals(4, slider.dotsLayout.getChildCount());
        // Pages 1 to 3: before each click the button reads Next and Skip shows; after it, that
        // page's dot is active and dot 0 is inactive.
        for (int page = 1; page < 4; page++) {
            assertEquals(View.VISIBLE, slider.skipButton.getVisibility());
            assertEquals("Next", slider.nextButton.getText().toString());
            slider.nextButton.performClick();
            assertEquals(page, slider.viewPager.getCurrentItem());
            assertEquals(slider.activeDotColors[page], slider.dots[page].getCurrentTextColor());
            assertEquals(slider.inactiveDotColors[0], slider.dots[0].getCurrentTextColor());
        }
        // On the last page, index 3, the button becomes Start and Skip is hidden.
        assertEquals("Start", slider.nextButton.getText().toString());
        assertEquals(View.GONE, slider.skipButton.getVisibility());

        slider.nextButton.performClick();
        assertTrue(slider.isFinishing());
        assertTrue(AppRunner.settle(slider, 0) instanceof WebActivity);
        // The default true is asked for, so a missing flag would fail this check.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(slider).getBoolean("IsFirstTimeLaunch", true));
    }

    @Test
    public void laterLaunchGoesStraightToWebScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("IsFirstTimeLaunch", false).commit();
        // Within 2000 ms the launch ends on the web screen.
        assertTrue(AppRunner.settle(AppRunner.launch(), 2000) instanceof WebActivity);
    }
}
