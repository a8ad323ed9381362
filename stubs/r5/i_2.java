// Stand-in for the ad SDK's base ad view (AdMob's BaseAdView), which can't be had here. It serves no ads.
package r5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public i_2(Context context) {
        super(context);
    }

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** destroy: drops whatever the view holds. */
    public void a() {
        removeAllViews();
    }

    /** pause: no ad is loading or showing, so there is nothing to pause. */
    public void c() {
    }

    /** resume: nothing was paused. */
    public void d() {
    }
}
