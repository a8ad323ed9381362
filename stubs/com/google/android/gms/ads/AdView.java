// Stand-in for the ad SDK's banner view (AdMob's AdView), which can't be had here. It serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import r5.i_2;

public final class AdView extends i_2 {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
