/*
 * Robolectric tests of moving around WebActivity. start builds a fresh screen, idles it and clears
 * the queue of started activities, so opened reads only what a test's own action started. The
 * first test covers the About entry of the options menu, opening the drawer with its toggle to
 * reach Settings, and back going through the web history before leaving the screen. The second
 * covers Downloads on the bottom bar, the action button's toast, the shared text, and Exit
 * finishing the screen and removing the saved lastUrl.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.preference.PreferenceManager;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Getting around the web screen: options menu, drawer, bottom bar, back. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    final Context context = RuntimeEnvironment.getApplication();

    WebActivity start() {
        WebActivity web = (WebActivity) AppRunner.start(new Intent(context, WebActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Drops activities started while the screen came up, so the next one read belongs to the
        // test.
        shadowOf(web).clearNextStartedActivities();
        return web;
    }

    String opened(WebActivity web) {
        // Class name of the next started activity. It throws NullPointerException if nothing was
        // started.
        return shadowOf(web).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuDrawerAndBack() {
        WebActivity web = start();
        assertTrue(web.toolbar.getMenu().performIdentifierAction(R.id.optionMenuAbout, 0));
        assertEquals(About.class.getName(), opened(web));

        web.drawerToggleButton.performClick();
        // One second of looper time lets the scheduled steps of the slide run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        web.drawerLayout.computeScroll(); // as the next frame draws it: the drawer has slid in
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.drawerLayout.isDrawerOpen(GravityCompat.START));
        web.navigationView.getMenu().performIdentifierAction(R.id.optionMenuSettings, 0);
        assertEquals(SettingsActivity.class.getName(), opened(web));

        // The user followed a link from the home page: back returns to it, then back leaves the screen.
        WebView webView = web.webView;
        // History holds the home page and then the link. The first back goes back in the web view,
        // and the second, with no page left to go back to, finishes the screen.
        shadowOf(webView).pushEntryToHistory(WebScreenTest.HOME);
        shadowOf(webView).pushEntryToHistory("https://example.com/");
        web.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(WebScreenTest.HOME, webView.getUrl());
        assertFalse(web.isFinishing());
        web.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void bottomBarShareAndExit() {
        WebActivity web = start();
        web.bottomNavigationView.getMenu().performIdentifierAction(R.id.optionMenuDownloads, 0);
        assertEquals(Downloads.class.getName(), opened(web));

        web.webViewActionButton.performClick();
        assertEquals("You can hide / customize this button", ShadowToast.getTextOfLatestToast());

        web.toolbar.getMenu().performIdentifierAction(R.id.optionMenuShare, 0);
        // Share starts a chooser whose EXTRA_INTENT holds the send intent. Its text is "Check out
        // this:", three spaces and the current URL, here the home page.
        Intent share = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Check out this:   " + WebScreenTest.HOME, share.getStringExtra(Intent.EXTRA_TEXT));

        // lastUrl is stored first so the test can see Exit remove it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("lastUrl", WebScreenTest.HOME).commit();
        web.toolbar.getMenu().performIdentifierAction(R.id.optionMenuExit, 0);
        assertTrue(web.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).contains("lastUrl"));
    }
}
