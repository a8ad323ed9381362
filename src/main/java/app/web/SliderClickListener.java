/*
 * Handles a WelcomeSlider button press. Position 0 opens the web activity at once; any other
 * position moves the pager to the next page, or opens the web activity when the pager is already
 * on the last page.
 */
package app.web;

import android.view.View;

import com.tornevex.advancedWebView.Activities.WelcomeSlider;

public final class SliderClickListener implements View.OnClickListener {
    /**
     * 0 selects the open-now branch in onClick; any other value selects next-or-finish.
     */
    public final int position;
    public final WelcomeSlider slider;

    public SliderClickListener(WelcomeSlider slider, int position) {
        this.position = position;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        switch (position) {
            case 0 -> {
                var slider = this.slider;
                slider.openWebActivity();
            }
            default -> {
                // checking for last page
                // if last page the web activity will be launched
                int current = slider.viewPager.getCurrentItem() + 1;
                var slider = this.slider;
                if (current < slider.layouts.length) {
                    // move to next screen
                    slider.viewPager.setCurrentItem(current);
                } else {
                    slider.openWebActivity();
                }
            }
        }
    }

}
