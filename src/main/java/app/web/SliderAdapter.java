package app.web;

import android.database.DataSetObservable;

import com.tornevex.advancedWebView.Activities.WelcomeSlider;

import pager.BasePagerAdapter;

/**
 * Pager adapter bound to one WelcomeSlider for its whole life.
 */
public final class SliderAdapter extends BasePagerAdapter {
    public final WelcomeSlider slider;

    public SliderAdapter(WelcomeSlider slider) {
        this.slider = slider;
        new DataSetObservable();
    }

}
