/*
 * A small class implements several callback interfaces, and the kind given at construction picks
 * what each callback does. As an insets listener it pads views to sit below the status bar, and
 * for some kinds above the navigation bar. As a settings change listener it sets
 * WebActivity.recreateOnResume for every kind. As a completion or error callback it logs the
 * result of an impression-store or rate-limiter write. Only the method for the interface a caller
 * registers it under is reached, so the kind need only make sense for that interface.
 */
package app.web;

import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import callbacks.ValueConsumer;

import com.tornevex.advancedWebView.Activities.About;
import com.tornevex.advancedWebView.Activities.Downloads;
import com.tornevex.advancedWebView.Activities.Notifications;
import com.tornevex.advancedWebView.Activities.SettingsActivity;
import com.tornevex.advancedWebView.Activities.Splash;
import com.tornevex.advancedWebView.Activities.WebActivity;
import com.tornevex.advancedWebView.Activities.WelcomeSlider;

import reactive.ActionCallback;
import reactive.ItemConsumer;
import settings.ChangeListener;

public final class MultiCallback implements OnApplyWindowInsetsListener, ValueConsumer, ChangeListener, ItemConsumer, ActionCallback {
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    // Pads the view so its content sits below the status bar (type 1) and, for some screens, above the navigation bar (type 2).
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kinds 0, 1 and 3 pad only the top. Kinds 2, 16, 17 and any unlisted kind also pad the
        // bottom. For example, with a 24 px status bar and a 48 px navigation bar, kind 2 gets
        // padding (0, 24, 0, 48). The insets are returned unchanged, so they stay available to the
        // rest of the dispatch.
        switch (this.kind) {
            case 0:
                // Left and right padding are reset to 0, which replaces any padding set in the
                // layout.
                view.setPadding(0, insets.getInsets(1).top, 0, 0);
                return insets;
            case 1:
                view.setPadding(0, insets.getInsets(1).top, 0, 0);
                return insets;
            case 2:
                view.setPadding(0, insets.getInsets(1).top, 0, insets.getInsets(2).bottom);
                return insets;
            case 3:
                view.setPadding(0, insets.getInsets(1).top, 0, 0);
                return insets;
            case 16:
                view.setPadding(0, insets.getInsets(1).top, 0, insets.getInsets(2).bottom);
                return insets;
            case 17:
                view.setPadding(0, insets.getInsets(1).top, 0, insets.getInsets(2).bottom);
                return insets;
            default:
                view.setPadding(0, insets.getInsets(1).top, 0, insets.getInsets(2).bottom);
                return insets;
        }
    }

    @Override
    public void run() {
        // Kind 27 logs the impression-store success, and any other kind logs the rate-limiter
        // success.
        switch (this.kind) {
            case 27:
                com.bumptech.glide.InAppMessagingLog.logd("Impression store write success");
                return;
            default:
                com.bumptech.glide.InAppMessagingLog.logd("Rate limiter client write success");
                return;
        }
    }

    @Override
    public void onChanged() {
        // Every kind sets the same static flag, so which setting changed is not recorded, only
        // that one did.
        switch (this.kind) {
            case 4:
                WebActivity.recreateOnResume = true;
                return;
            case 5:
                WebActivity.recreateOnResume = true;
                return;
            case 6:
                WebActivity.recreateOnResume = true;
                return;
            case 7:
                WebActivity.recreateOnResume = true;
                return;
            case 8:
                WebActivity.recreateOnResume = true;
                return;
            case 9:
                WebActivity.recreateOnResume = true;
                return;
            case 10:
                WebActivity.recreateOnResume = true;
                return;
            case 11:
                WebActivity.recreateOnResume = true;
                return;
            case 12:
                WebActivity.recreateOnResume = true;
                return;
            case 13:
                WebActivity.recreateOnResume = true;
                return;
            case 14:
                WebActivity.recreateOnResume = true;
                return;
            default:
                WebActivity.recreateOnResume = true;
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // The argument must be a Throwable or the cast throws. Only a fixed message is logged:
        // kind 26 logs the impression-store message and any other kind logs the rate-limiter
        // message.
        Throwable error = (Throwable) obj;
        switch (this.kind) {
            case 26:
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            default:
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
        }
    }
}
