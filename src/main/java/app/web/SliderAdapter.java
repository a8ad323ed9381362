/*
 * Supplies a WelcomeSlider's pages to a ViewPager. The page count is the length of slider.layouts;
 * each page is inflated from the layout resource at its position, added to the container and
 * returned as its own key, which is why isViewFromObject compares by identity. destroyItem removes
 * that same view from the container.
 */
package app.web;

import android.database.DataSetObservable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornevex.advancedWebView.Activities.WelcomeSlider;

import androidx.viewpager.widget.PagerAdapter;

public final class SliderAdapter extends PagerAdapter {
    public final WelcomeSlider slider;

    public SliderAdapter(WelcomeSlider slider) {
        this.slider = slider;
        new DataSetObservable();
    }

    /**
     * Each page is the slider's layout at that position, inflated when the pager first needs it.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added once to the container by hand.
        View page = LayoutInflater.from(slider).inflate(slider.layouts[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public int getCount() {
        // Must stay in step with the indexes instantiateItem reads from layouts.
        return slider.layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

}
