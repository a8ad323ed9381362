/*
 * Robolectric tests that reach the settings and About screens from the web screen's toolbar menu,
 * act there as a user does, and come back by the up arrow. openWebScreen builds a fresh web screen
 * before each test. openFromMenu stops that screen and builds whatever screen the menu item
 * started. comeBack finishes that screen and restarts the same web controller, so calls must run
 * in the order open, act, come back. Comparing the web controller's activity before and after
 * shows whether a setting forced the screen to be rebuilt.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

import androidx.preference.PreferenceFragmentCompat;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Controller of the web screen. It is kept across one test so comeBack can restart it and
     * get() can reveal whether the activity instance was replaced.
     */
    private ActivityController<WebActivity> web;

    @Before
    public void openWebScreen() {
        web = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)).setup();
        // Runs work the screen posted during setup, so tests see its finished views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a menu item of the web screen's toolbar and builds the screen it opens. */
    private ActivityController<? extends Activity> openFromMenu(int itemId) {
        WebActivity activity = web.get();
        // Calls the handler directly with the toolbar's own item; an id missing from the toolbar
        // menu gives a null item.
        activity.onOptionsItemSelected(activity.toolbar.getMenu().findItem(itemId));
        // The intent the shadow recorded for the screen the item asked for; null if the item
        // started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Puts the web screen in the background as opening another screen would; comeBack restarts
        // it from here.
        web.pause().stop();
        try {
            // The class is taken from the intent's component by name, so any screen the menu
            // starts (settings or About) can be built.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Scrolls the settings list to the switch and taps the row that shows its title, as the user does. */
    private static void clickSwitch(Activity settings, int key, String title) {
        // Only works on SettingsActivity, whose preference fragment sits in the R.id.settings
        // container.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) ((SettingsActivity) settings)
                .getSupportFragmentManager().findFragmentById(R.id.settings);
        // The list lays out only visible rows, and tapRow looks at laid-out children only, so the
        // switch must be scrolled into view first.
        fragment.scrollToPreference(settings.getString(key));
        shadowOf(Looper.getMainLooper()).idle();
        AppRunner.tapRow(fragment.getListView(), title);
        // Lets work posted by the preference change, such as rebuilding the screen, run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the arrow at the top left of a screen, found as the user finds it, by its label. */
    private static void tapUpArrow(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views by content description against appcompat's up-button label.
        screen.getWindow().getDecorView().findViewsWithText(found,
                screen.getString(androidx.appcompat.R.string.abc_action_bar_up_description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one match is required, so an ambiguous screen fails the test instead of tapping
        // the wrong view.
        assertEquals(1, found.size());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The web screen as it is once the user has tapped the screen's up arrow. */
    private WebActivity comeBack(ActivityController<? extends Activity> settings) {
        tapUpArrow(settings.get());
        // The up arrow must finish the screen rather than start another one.
        assertTrue(settings.get().isFinishing());
        settings.pause().stop().destroy();
        // Restart, start, resume is the path a stopped activity takes when it is shown again.
        web.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever instance the controller holds now, which differs from the earlier one if the
        // screen was rebuilt.
        return web.get();
    }

    @Test
    public void hideBottomBarChangesWebScreenOnReturn() {
        WebActivity before = web.get();
        assertEquals(View.VISIBLE, before.bottomNavigationView.getVisibility());

        ActivityController<? extends Activity> settings = openFromMenu(R.id.optionMenuSettings);
        clickSwitch(settings.get(), R.string.hideBottomBarPrefKey, "Hide bottom bar");

        WebActivity after = comeBack(settings);
        // A different instance shows the web screen was rebuilt because of the setting.
        assertNotSame(before, after);
        assertEquals(View.GONE, after.bottomNavigationView.getVisibility());
    }

    @Test
    public void darkThemeRebuildsSettingsAtOnceAndWebScreenOnReturn() {
        ActivityController<? extends Activity> settings = openFromMenu(R.id.optionMenuSettings);
        Activity light = settings.get();
        clickSwitch(light, R.string.darkthemePrefKey, "Dark theme");
        // Reading the controller again gives the instance after the switch; a different one means
        // settings rebuilt itself at once.
        Activity dark = settings.get();
        assertNotSame(light, dark);
        assertEquals(dark.getColor(R.color.darkstatusbar),
                ((ColorDrawable) dark.findViewById(R.id.settings).getBackground()).getColor());
        TypedValue primary = new TypedValue();
        // resolveRefs true follows references, so data holds the final colour value.
        dark.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(dark.getColor(R.color.darktoolbar), primary.data);

        WebActivity web = comeBack(settings);
        // The rebuilt web screen's toolbar takes the dark toolbar colour.
        assertEquals(web.getColor(R.color.darktoolbar), ((ColorDrawable) web.toolbar.getBackground()).getColor());
    }

    @Test
    public void upArrowLeadsBackToTheSameWebScreen() {
        WebActivity before = web.get();
        ActivityController<? extends Activity> about = openFromMenu(R.id.optionMenuAbout);
        assertTrue(about.get() instanceof About);
        // With no setting changed, the web screen comes back as the same instance.
        assertSame(before, comeBack(about));
    }
}
