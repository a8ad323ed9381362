/*
 * Turns on the auto-hide toolbar preference, starts the web screen and scrolls its web view,
 * reading the app bar's offset after each scroll to check when it collapses and when it expands.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.PreferenceManager;

import com.dazzy.advancedWeb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tornevex.advancedWebView.AppRunner;
import com.tornevex.advancedWebView.Activities.WebActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Auto-hide toolbar: the app bar collapses after a scroll down past its height and comes back on a scroll up. */
@RunWith(RobolectricTestRunner.class)
public class ScrollListenerTest {
    @Test
    public void collapsesPastItsHeightExpandsOnScrollUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Committed before the activity starts, since the screen reads its flags when it is
        // created.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(context.getString(R.string.autoHideToolbarPrefKey), true).commit();
        WebActivity web = (WebActivity) AppRunner.start(new Intent(context, WebActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        int height = web.appBar.getHeight();
        // Half the bar's height is not enough to collapse it.
        web.webView.scrollTo(0, height / 2);
        assertEquals(0, offset(web));
        // One pixel past its height moves it up by the full height.
        web.webView.scrollTo(0, height + 1);
        assertEquals(-height, offset(web));
        // Scrolling back up by a single pixel is enough to expand it again.
        web.webView.scrollTo(0, height);
        assertEquals(0, offset(web));
    }

    /** Where the app bar stands once its animation has run: 0 expanded, minus its height collapsed. */
    int offset(WebActivity web) {
        // Idling a second of looper time lets the collapse or expand animation finish before the
        // offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) web.appBar.getLayoutParams()).getBehavior()).getTopAndBottomOffset();
    }
}
