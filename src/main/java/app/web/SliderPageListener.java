package app.web;

import android.view.View;

import com.tornevex.advancedWebView.Activities.WelcomeSlider;
import com.dazzy.advancedWeb.R;

import pager.PageSelectionListener;

/**
 * Keeps the dots, the next-button text and the skip button in step with the page shown.
 */
public final class SliderPageListener implements PageSelectionListener {
    public final WelcomeSlider slider;

    public SliderPageListener(WelcomeSlider slider) {
        this.slider = slider;
    }

    @Override
    public void updateButtons(int position) {
        var slider = this.slider;
        slider.updateDots(position);
        // changing the next button text between start and next
        int tvId;
        // The last page has index layouts.length - 1; with 4 layouts that is position 3.
        if (position == slider.layouts.length - 1) {
            // last page. make button text start
            tvId = R.string.start;
        } else {
            // still pages are left
            tvId = R.string.next;
        }
        slider.nextButton.setText(tvId);
        // Skip is hidden only on the last page, where next already starts the app.
        slider.skipButton.setVisibility(tvId == R.string.start ?
                View.GONE : View.VISIBLE);
    }

}
