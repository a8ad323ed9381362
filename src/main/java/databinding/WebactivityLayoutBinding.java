/*
 * Gathers the fifteen views the web screen works with into final fields, so code reaches each one
 * by name rather than looking it up again. The constructor only stores its arguments, in the order
 * given, and checks none of them, so a null passed in stays null in its field.
 */
package databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * The views of webactivity_layout that the web screen binds, found once when the layout is
 * inflated. The root is the drawer layout itself.
 */
public final class WebactivityLayoutBinding {
    /**
     * rootView and drawerLayout share a type but are filled from separate arguments, so each holds
     * exactly the view passed in its own slot.
     */
    public final DrawerLayout rootView;
    public final ProgressBar simpleProgressBar;
    public final ImageButton actionButtonWebView;
    public final AppBarLayout appBar;
    public final AdView bannerAdView;
    public final BottomNavigationView bottomNavigationBar;
    public final ProgressBar horizontalProgressBar;
    public final FrameLayout horizontalProgressBarContainer;
    public final ImageButton imgButtonDrawerToggler;
    public final DrawerLayout drawerLayout;
    public final WebView mainWebView;
    public final NavigationView navigationDrawer;
    public final SwipeRefreshLayout swipeRefreshLayoutWebView;
    public final ProgressBar toolbarLoadingSpinner;
    public final Toolbar topToolbar;

    /**
     * Several parameters share a type (three ProgressBars, two ImageButtons, two DrawerLayouts),
     * so swapping two of them at a call site still compiles but binds the wrong view; callers must
     * pass them in exactly this order.
     */
    public WebactivityLayoutBinding(DrawerLayout rootView, ProgressBar simpleProgressBar, ImageButton actionButtonWebView,
            AppBarLayout appBar, AdView bannerAdView, BottomNavigationView bottomNavigationBar,
            ProgressBar horizontalProgressBar, FrameLayout horizontalProgressBarContainer,
            ImageButton imgButtonDrawerToggler, DrawerLayout drawerLayout, WebView mainWebView,
            NavigationView navigationDrawer, SwipeRefreshLayout swipeRefreshLayoutWebView,
            ProgressBar toolbarLoadingSpinner, Toolbar topToolbar) {
        // Each assignment copies its same-named parameter; nothing is inflated or looked up here,
        // so the views must already exist.
        this.rootView = rootView;
        this.simpleProgressBar = simpleProgressBar;
        this.actionButtonWebView = actionButtonWebView;
        this.appBar = appBar;
        this.bannerAdView = bannerAdView;
        this.bottomNavigationBar = bottomNavigationBar;
        this.horizontalProgressBar = horizontalProgressBar;
        this.horizontalProgressBarContainer = horizontalProgressBarContainer;
        this.imgButtonDrawerToggler = imgButtonDrawerToggler;
        this.drawerLayout = drawerLayout;
        this.mainWebView = mainWebView;
        this.navigationDrawer = navigationDrawer;
        this.swipeRefreshLayoutWebView = swipeRefreshLayoutWebView;
        this.toolbarLoadingSpinner = toolbarLoadingSpinner;
        this.topToolbar = topToolbar;
    }
}
