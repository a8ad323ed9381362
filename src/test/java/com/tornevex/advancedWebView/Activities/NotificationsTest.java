/*
 * Robolectric tests of the Notifications screen, which lists entries stored as a JSON array under
 * items in my_prefs. open stores a list, or leaves the store unchanged when given null, and builds
 * a fresh screen. seen keeps only the known titles and the empty-state text, in screen order, and
 * pairs them with whether the clear button is visible. The cases are sorting newest first,
 * clearing, no list, malformed text, and an entry missing keys.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String entry(String title, long date) {
        // One entry with title, body, url and date. Only the title and date vary between entries.
        return "{\"title\":\"" + title + "\",\"body\":\"b\",\"url\":\"0\",\"date\":" + date + "}";
    }

    private ActivityController<Notifications> open(String items) {
        if (items != null) {
            context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("items", items).commit();
        }
        // setup runs the screen through create, start and resume, so its list is drawn before it
        // is read.
        return Robolectric.buildActivity(Notifications.class, new Intent(context, Notifications.class)).setup();
    }

    /** Titles listed, then whether the empty state and the clear button show. */
    private static List<Object> seen(Activity screen) {
        List<String> texts = AppRunner.visibleTexts(screen);
        // retainAll filters the texts but keeps their order on screen, which the assertions
        // compare.
        texts.retainAll(Arrays.asList("T1", "T2", "T3", "T9", "No notifications"));
        return Arrays.asList(texts, screen.findViewById(R.id.imgBtnClearNotifications).getVisibility() == View.VISIBLE);
    }

    @Test
    public void listsNewestFirstAndClearingShowsEmptyState() {
        // The stored dates are 100, 300 and 200. Sorted newest first they give T3, T2, T1.
        ActivityController<Notifications> controller = open("[" + entry("T1", 100) + "," + entry("T3", 300) + "," + entry("T2", 200) + "]");
        assertEquals(Arrays.asList(Arrays.asList("T3", "T2", "T1"), true), seen(controller.get()));

        controller.get().findViewById(R.id.imgBtnClearNotifications).performClick();
        // Idling lets the UI updates posted by the clear run before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Arrays.asList("No notifications"), false), seen(controller.get()));
    }

    @Test
    public void emptyMalformedAndIncompleteLists() {
        // Nothing has been stored in this test yet, so open(null) shows the screen with no list.
        assertEquals(Arrays.asList(Arrays.asList("No notifications"), false), seen(open(null).get()));
        // Malformed: nothing listed and no empty state, but the clear button shows, so the bad data can be cleared.
        assertEquals(Arrays.asList(Arrays.asList(), true), seen(open("{oops").get()));
        // A missing key ends the reading: the entries before it stay, unsorted; the clear button shows.
        String incomplete = "[" + entry("T1", 100) + "," + entry("T2", 200) + ",{\"title\":\"T9\",\"date\":900}," + entry("T3", 300) + "]";
        // T9 has no body or url, so reading stops there. T3 after it is lost, and T1 and T2 stay
        // in their stored order.
        assertEquals(Arrays.asList(Arrays.asList("T1", "T2"), true), seen(open(incomplete).get()));
    }
}
