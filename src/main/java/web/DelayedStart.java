package web;

import android.content.Intent;

import com.tornevex.advancedWebView.Activities.Splash;
import com.tornevex.advancedWebView.Activities.WelcomeSlider;

/**
 * Work posted to run after a delay. Kind 0 ends the splash screen: it opens WelcomeSlider, which
 * itself goes on to WebActivity once the slider has been seen, and finishes the splash so back does
 * not return to it.
 */
public final class DelayedStart implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedStart(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Splash splash = (Splash) this.target;
                splash.startActivity(new Intent(splash, WelcomeSlider.class));
                splash.finish();
                return;
        }
    }
}
