package app.web;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.tornevex.advancedWebView.Activities.WebActivity;

/**
 * It stores the activity for the three interfaces it implements and hands each of their calls on
 * to it.
 */
public final class ActivityBinder implements NavigationView.OnNavigationItemSelectedListener,
        NavigationBarView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final WebActivity activity;

    public ActivityBinder(WebActivity activity) {
        this.activity = activity;
    }

    // An item chosen in the drawer or the bottom bar goes where the same options menu item goes.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return this.activity.onOptionsItemSelected(item);
    }

    // A pull to refresh reloads the page and ends the refresh at once.
    @Override
    public void onRefresh() {
        this.activity.webView.reload();
        this.activity.swipeRefreshLayout.setRefreshing(false);
    }
}
