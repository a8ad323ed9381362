/*
 * Follows vertical scrolling of a view to collapse the web screen's app bar after a long enough
 * downward scroll, and to expand it again on any upward scroll.
 */
package app.web;

import android.view.View;

import com.tornevex.advancedWebView.Activities.WebActivity;

public final class ScrollListener implements View.OnScrollChangeListener {
    public final WebActivity activity;
    public boolean expanded;
    public int totalRange;
    public final int threshold;
    public int accumulated;

    public ScrollListener(WebActivity webActivity) {
        this.activity = webActivity;
        // The threshold is the app bar height at construction, so the bar must already be laid
        // out. If the height is 0, any downward step collapses the bar.
        this.threshold = webActivity.appBar.getHeight();
        this.expanded = true;
        // A value of -1 means the total scroll range has not been read yet. It is read on the
        // first scroll event.
        this.totalRange = -1;
        this.accumulated = 0;
    }

    // Collapses the app bar after scrolling down past its height and expands it on any upward scroll.
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int range = this.totalRange;
        WebActivity webActivity = this.activity;
        if (range == -1) {
            this.totalRange = webActivity.appBar.getTotalScrollRange();
        }
        if (scrollY > oldScrollY) {
            // Downward moves add up across events. For example, with a 56 px bar, moves of 30 and
            // 30 reach 60, which is more than 56, so the bar collapses and the count resets.
            this.accumulated = (scrollY - oldScrollY) + this.accumulated;
            // Once the bar is collapsed, further downward scrolls only grow the count until an
            // upward scroll.
            if (this.accumulated > this.threshold && this.expanded) {
                webActivity.appBar.setExpanded(false);
                this.expanded = false;
                this.accumulated = 0;
                return;
            }
            return;
        }
        // Any upward move, however small, expands the bar and clears the count. Equal vertical
        // positions, as with purely horizontal scrolls, change nothing.
        if (scrollY < oldScrollY) {
            this.accumulated -= oldScrollY - scrollY;
            webActivity.appBar.setExpanded(true);
            this.expanded = true;
            this.accumulated = 0;
        }
    }
}
