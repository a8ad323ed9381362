/*
 * Robolectric test that the list screen shows exactly three rows, each with a numbered title, a
 * numbered subtitle and its own icon, in a fixed order.
 */
package com.tornevex.advancedWebView.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListMainActivityTest {
    @Test
    public void listsTheThreeDemoItemsInOrder() {
        Activity screen = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), ListMainActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The icons are expected by row position. getCreatedFromResId reports the resource a row's
        // drawable was loaded from.
        int[] icons = {R.drawable.cricket_svg, R.drawable.tv_svg, R.drawable.movie_svg};

        // getChildCount counts only the rows laid out, so all three must fit on the screen.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals("Demo List " + (i + 1), ((TextView) row.findViewById(R.id.rowTitle)).getText().toString());
            assertEquals("DEMO " + (i + 1), ((TextView) row.findViewById(R.id.rowSubtitle)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.rowIcon)).getDrawable()).getCreatedFromResId());
        }
    }
}
