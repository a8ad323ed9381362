// Stand-in for the ad SDK's banner view (AdMob's AdView), which can't be had here. It serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops whatever the view holds. */
    public void destroy() {
        removeAllViews();
    }

    /** No ad is loading or showing, so there is nothing to pause. */
    public void pause() {
    }

    /** Nothing was paused. */
    public void resume() {
    }
}
