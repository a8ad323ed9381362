package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * A page change listener that only cares which page is selected: the pager's selection reaches
 * updateButtons, scrolling is ignored.
 */
public interface PageSelectionListener extends ViewPager.OnPageChangeListener {
    void updateButtons(int position);

    @Override
    default void onPageSelected(int position) {
        updateButtons(position);
    }

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    default void onPageScrollStateChanged(int state) {
    }
}
