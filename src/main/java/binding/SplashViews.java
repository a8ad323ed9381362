/*
 * Carries five view references in final fields that the constructor sets once and that are never
 * reassigned.
 */
package binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of activity_splash that Splash shows, found once when the layout is inflated.
 */
public final class SplashViews {
    public final RelativeLayout root;
    public final TextView appName;
    public final ImageView splashImage;
    public final ProgressBar progress;
    public final TextView subTitle;

    /**
     * Arguments are stored as given, in field order, and nothing here checks them for null.
     */
    public SplashViews(RelativeLayout root, TextView appName, ImageView splashImage, ProgressBar progress, TextView subTitle) {
        this.root = root;
        this.appName = appName;
        this.splashImage = splashImage;
        this.progress = progress;
        this.subTitle = subTitle;
    }
}
