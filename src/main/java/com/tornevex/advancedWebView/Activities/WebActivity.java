/*
 * Hosts the app's main browser screen: a WebView inside a drawer layout with a toolbar, bottom
 * navigation, navigation drawer, swipe refresh and a banner ad. onCreate reads user preferences
 * into a BehaviorFlags instance and into the WebPageActivity helper, looks up every required view
 * and hands the page-related views to that helper. It then configures WebView settings and cookies
 * and picks the start URL from an intent extra, the intent's data Uri or a bundled asset page.
 * Clicks, menu choices and permission results become calls on the helper or start other
 * activities, and file chooser results from onActivityResult go to the helper's pending file path
 * callback. The lifecycle methods pause, resume and destroy the ad and WebView and unregister
 * receivers, and a static flag lets the screen rebuild itself on its next resume.
 */
package com.tornevex.advancedWebView.Activities;

import app.web.BaseWebActivity;
import app.web.ToolbarClickListener;
import app.web.EventReceiver;
import app.web.ScrollListener;
import app.web.AppWebViewClient;
import app.web.ImageLongClickListener;
import app.web.ActivityBinder;
import app.web.ListenerHolder;
import app.web.MultiCallback;
import app.web2.WebPageActivity;
import config.BehaviorFlags;
import databinding.WebactivityLayoutBinding;
import state.PageState;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.dazzy.advancedWeb.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Activity hosting the main WebView.
 */

public class WebActivity extends BaseWebActivity implements View.OnClickListener {

    /**
     * Helper that holds page state and WebView logic. onCreate hands it the error, progress,
     * native-load and popup-window views and then calls its setupWebView. Most error-button and
     * permission handling in this class forwards to it.
     */
    public final WebPageActivity webPage;
    /**
     * Intent that started the activity, stored in onCreate and read there to check for a "url"
     * extra.
     */
    public Intent launchIntent;
    public RelativeLayout toastContainer;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AdView adView;
    /**
     * Private "apprater" preferences, opened in onCreate; RatingNotNow clears them.
     */
    public SharedPreferences appRaterPrefs;
    /**
     * True when the latest file chooser result carried picked content (clip items or a data
     * string) rather than relying on the camera photo Uri. onActivityResult resets it on every
     * call.
     */
    public boolean hasDataUri;
    /**
     * Feature switches with constructor defaults. onCreate overrides them from preferences, and
     * only after all of them are read does it use them to decide which bars, listeners and loading
     * indicators to set up.
     */
    public final BehaviorFlags behaviorFlags;
    /**
     * Holds the views found by the manual lookup in onCreate; it stays null until every required
     * view has been found.
     */
    public WebactivityLayoutBinding viewBindings;

    /**
     * This view field and those below are assigned in onCreate and are null before it runs, so
     * methods such as openUrl assume creation has completed.
     */
    public WebView webView;
    public EditText urlEditText;
    public FrameLayout progressBarContainer;
    public ProgressBar progressBar;
    public LinearLayout urlLayoutRoot, errorLayout;
    public AppBarLayout appBar;
    public BottomNavigationView bottomNavigationView;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ImageButton webViewActionButton;
    public ImageButton drawerToggleButton;
    /**
     * windowContainer is visible while a popup window page is open; openUrl and showUrl close that
     * window before loading.
     */
    public RelativeLayout nativeLoadView, windowContainer;
    public Button networkReloadButton, errorHomeButton, errorExitButton;
    /**
     * Data Uri of the launching intent; it becomes the start page only when its scheme is http or
     * https.
     */
    public Uri launchUri;
    public Toolbar toolbar;
    /**
     * When set, the next onResume clears it and recreates the activity. Because it is public and
     * static, it can be set from elsewhere while this screen is in the background.
     */
    public static boolean recreateOnResume;


    /**
     * Only fixes the flag defaults and creates the page helper; every view field stays null until
     * onCreate. The defaults show the toolbar and bottom bar and turn off native loading, toolbar
     * auto-hide, swipe refresh and ad blocking.
     */
    public WebActivity() {
        BehaviorFlags behaviorFlags = new BehaviorFlags();
        behaviorFlags.nativeLoad = false;
        behaviorFlags.showToolbar = true;
        behaviorFlags.autoHideToolbar = false;
        behaviorFlags.showBottomBar = true;
        behaviorFlags.swipeRefresh = false;
        behaviorFlags.blockAds = false;
        this.behaviorFlags = behaviorFlags;
        this.webPage = new WebPageActivity();
        this.hasDataUri = false;
    }

    /**
     * Sends the text through ACTION_SEND as plain text, wrapped in a chooser so the user picks the
     * receiving app. The subject and chooser title may be null, as onOptionsItemSelected passes
     * them.
     */
    public static void shareText(WebActivity webActivity, String url, String subject, String chooserTitle) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        webActivity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * Hides the error screen and closes any open popup window first, so the new page shows in the
     * main WebView instead of behind those layers.
     */
    public final void openUrl(String url) {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
        if (windowContainer.getVisibility() == View.VISIBLE) {
            webPage.closeWindow();
        }
        webView.loadUrl(url);
    }

    /**
     * Follows the same steps as openUrl: clear the error screen, close any popup window, then load
     * into the main WebView.
     */
    public final void showUrl(String url) {
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }
        if (windowContainer.getVisibility() == View.VISIBLE) {
            webPage.closeWindow();
        }
        webView.loadUrl(url);
    }


    //Handles the ratings button
    public void RateNow(View view) {
        throw null;
    }

    //Handles the ratings button
    public void RatingNotNow(View view) {

        // Removes every key in the apprater preferences, not just one entry; apply writes to disk
        // asynchronously.
        SharedPreferences.Editor editor = appRaterPrefs.edit();
        editor.clear();
        editor.apply();
        throw null;
    }

    public void hideUrlLayout(View view) {
        // Finds the URL entry bar by id, which resolves to the same view onCreate stores in
        // urlLayoutRoot.
        LinearLayout urlLayoutRoot = findViewById(R.id.urllayoutroot);
        urlLayoutRoot.setVisibility(View.GONE);
    }

    // Loads the URL typed into the URL box
    public void launchUrlBoxLaunchUrl(View view) {
        String url = urlEditText.getText().toString();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url);
            urlLayoutRoot.setVisibility(View.GONE);
            // Hiding the soft keyboard needs a window token, and the clicked view's token belongs
            // to this activity's window.
            InputMethodManager imm = (InputMethodManager) appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            webPage.resetState();
        }
    }

    //Handles the result of the onActivityResult
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cleared on entry so that a flag left over from an earlier result cannot send this result
        // down the picked-content path.
        hasDataUri = false;

        // Results from other requests are ignored; only the file chooser identified by the
        // helper's request code is handled here.
        if (requestCode != this.webPage.fileChooserRequestCode) {
            return;
        }

        if (resultCode == RESULT_OK) {
            // With no pending WebView callback there is nowhere to deliver files, so the stored
            // camera Uri is dropped as well.
            if (this.webPage.filePathCallback == null) {
                this.webPage.cameraPhotoUri = null;
                return;
            }

            Uri[] results = null;
            // With no intent, the only candidate result is the photo Uri the helper prepared for a
            // camera capture, if any.
            if (intent == null) {
                hasDataUri = false;
                if (webPage.cameraPhotoUri != null) {
                    results = new Uri[]{Uri.parse(webPage.cameraPhotoUri)};
                    Log.d("WebActivity", "onActivityResult: handle results = new Uri[]{Uri.parse(webDome.mCM)}; ");
                }
            } else {
                Log.d("WebActivity", "onActivityResult: in2");
                String dataString = intent.getDataString();
                Log.d("WebActivity", "onActivityResult in2: " + dataString);

                ClipData clipData = intent.getClipData();
                // Multi-select results arrive as ClipData with one Uri per item; for example,
                // three picked files give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    hasDataUri = true;
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();

                    }
                }
                // A data string replaces the clip array with a single Uri. When both are present
                // the data string wins, so a result with 3 clip items and a data string delivers 1
                // Uri.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                    hasDataUri = true;
                }

            }
            try {
                Uri[] result;
                // Above 32 means API 33 and later.
                if (Build.VERSION.SDK_INT > 32) {
                    // The camera Uri is parsed only when present, so this branch can hand over a
                    // one-element array holding null when nothing was captured and no content was
                    // picked.
                    Uri imageUri = webPage.cameraPhotoUri != null ? Uri.parse(webPage.cameraPhotoUri) : null;

                    // Picked content is delivered as collected; otherwise the camera photo Uri is
                    // delivered instead.
                    if (hasDataUri) {
                        webPage.filePathCallback.onReceiveValue(results);
                        Log.d("WebActivity", "onActivityResult: sdk version is above 32");
                        hasDataUri = false;

                    } else {
                        result = new Uri[]{imageUri};
                        webPage.filePathCallback.onReceiveValue(result);
                        Log.d("WebActivity", "onActivityResult: sdk version is above 32");
                    }
                    // Cleared after delivery so that a later result with the same request code
                    // cannot reach a callback that has already been answered.
                    webPage.filePathCallback = null;
                } else {
                    // Makes the same choice as the branch above: the camera photo unless picked
                    // content was collected.
                    if (!hasDataUri) {
                        result = new Uri[]{Uri.parse(webPage.cameraPhotoUri)};
                        webPage.filePathCallback.onReceiveValue(result);
                        Log.d("WebActivity", "onActivityResult: sdk version is below 33");
                    } else {
                        webPage.filePathCallback.onReceiveValue(results);
                        Log.d("WebActivity", "onActivityResult: sdk version is below 33");
                    }
                    webPage.filePathCallback = null;
                }

            } catch (Exception e) {
                // Failures during delivery are logged and the method returns normally.
                e.printStackTrace();
            }


        } else if (resultCode == RESULT_CANCELED) {
            try {
                // Passing null tells the WebView the chooser was dismissed; an exception here,
                // such as from a null callback, is swallowed.
                this.webPage.filePathCallback.onReceiveValue(null);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Gives a brief fade to 80% opacity as tap feedback. Each of the three error-screen
        // buttons maps to an action key handled by webPage.handleErrorAction, and any other view
        // gets only the animation.
        Animation buttonClick = new AlphaAnimation(1F, 0.8F);
        view.startAnimation(buttonClick);

        if (view.getId() == R.id.networkReload) {
            webPage.handleErrorAction("errorReload");
        } else if (view.getId() == R.id.errorlayouHomeButton) {
            webPage.handleErrorAction("errorGoHome");
        } else if (view.getId() == R.id.errorlayoutExitButton) {
            webPage.handleErrorAction("errorExit");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This controller sets the status and navigation bar icon appearance below; it is built
        // from the window and its decor view.
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);

        // Edge-to-edge drawing lets content extend under the system bars, which is why an insets
        // listener is attached to the main view after setContentView.
        EdgeToEdge.enable(this);

        int apiLevel = Build.VERSION.SDK_INT;

        // setTheme must run before the layout is inflated so that the dark theme's attributes
        // reach the views. Light status bar icons are used only with the light theme, and
        // navigation bar icons are never light.
        if (prefs.getBoolean(getString(R.string.darkthemePrefKey), false)) {
            this.setTheme(R.style.DarkTheme);
            controller.setAppearanceLightStatusBars(false);
        } else {
            controller.setAppearanceLightStatusBars(true);
        }
        controller.setAppearanceLightNavigationBars(false);
        // Inflated without a parent; it becomes the content view only once every required child
        // has been found.
        View rootView = getLayoutInflater().inflate(R.layout.webactivity_layout, null, false);
        // Each required view is looked up in turn, and id is updated before each lookup. If one is
        // missing, the code after the nested checks reports that exact id: for example, a layout
        // without bannerAdView leaves id at R.id.bannerAdView and the exception names it.
        int id = R.id.SimpleProgressBar;
        ProgressBar simpleProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (simpleProgressBar != null) {
            id = R.id.WindowProgressBar;
            ProgressBar windowProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (windowProgressBar != null) {
                id = R.id.actionButtonWebView;
                ImageButton actionButtonWebView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                if (actionButtonWebView != null) {
                    id = R.id.appBar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                    if (appBarLayout != null) {
                        id = R.id.appTitle;
                        TextView appTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (appTitle != null) {
                            id = R.id.bannerAdView;
                            AdView bannerAdView = (AdView) ViewBindings.findChildViewById(rootView, id);
                            if (bannerAdView != null) {
                                id = R.id.bottomContentHolder;
                                LinearLayout bottomContentHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (bottomContentHolder != null) {
                                    id = R.id.bottomNavigationBar;
                                    BottomNavigationView bottomNavigationBar = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
                                    if (bottomNavigationBar != null) {
                                        id = R.id.contentCoordinatorLayout;
                                        CoordinatorLayout contentCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (contentCoordinatorLayout != null) {
                                            id = R.id.horizontalProgressBar;
                                            ProgressBar horizontalProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                            if (horizontalProgressBar != null) {
                                                id = R.id.horizontalProgressBarContainer;
                                                FrameLayout horizontalProgressBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (horizontalProgressBarContainer != null) {
                                                    id = R.id.imgButtonDrawerToggler;
                                                    ImageButton imgButtonDrawerToggler = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (imgButtonDrawerToggler != null) {
                                                        // The main view is only checked for presence here;
                                                        // after setContentView it is found again by id to
                                                        // receive the insets listener.
                                                        id = R.id.main;
                                                        RelativeLayout main = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (main != null) {
                                                            // The layout's root is cast to DrawerLayout, so the
                                                            // root of webactivity_layout must be one.
                                                            DrawerLayout drawerRoot = (DrawerLayout) rootView;
                                                            id = R.id.mainWebView;
                                                            WebView mainWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                                            if (mainWebView != null) {
                                                                id = R.id.navigationDrawer;
                                                                NavigationView navigationDrawer = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                                                                if (navigationDrawer != null) {
                                                                    id = R.id.swipeRefreshLayoutWebView;
                                                                    SwipeRefreshLayout swipeRefreshLayoutWebView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (swipeRefreshLayoutWebView != null) {
                                                                        id = R.id.toolbarLoadingSpinner;
                                                                        ProgressBar toolbarLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbarLoadingSpinner != null) {
                                                                            id = R.id.topToolbar;
                                                                            Toolbar topToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                            if (topToolbar != null) {
                                                                                // Reached only when all checked views exist; the
                                                                                // drawer root appears twice in the argument list.
                                                                                this.viewBindings = new WebactivityLayoutBinding(drawerRoot, simpleProgressBar,
                                                                                        actionButtonWebView, appBarLayout, bannerAdView,
                                                                                        bottomNavigationBar, horizontalProgressBar, horizontalProgressBarContainer,
                                                                                        imgButtonDrawerToggler, drawerRoot, mainWebView, navigationDrawer, swipeRefreshLayoutWebView,
                                                                                        toolbarLoadingSpinner, topToolbar);
                                                                                // The content view must be set before the
                                                                                // findViewById calls below, because they search this
                                                                                // activity's window.
                                                                                this.setContentView(drawerRoot);

                                                                                View mainView = this.findViewById(R.id.main);
                                                                                MultiCallback insetListener = new MultiCallback(17);
                                                                                // The insets listener goes on the main view so that
                                                                                // content laid out edge to edge can react to system
                                                                                // bar insets.
                                                                                ViewCompat.setOnApplyWindowInsetsListener(mainView, insetListener);

                                                                                // POST_NOTIFICATIONS is a runtime permission from
                                                                                // API 33 on, so it is only requested there. Its
                                                                                // request code 0 matches no branch in
                                                                                // onRequestPermissionsResult, so the answer triggers
                                                                                // nothing in this class.
                                                                                if (apiLevel > 32) {
                                                                                    if (appContext == null || ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                                                                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
                                                                                    }
                                                                                }

                                                                                // Holds the popup window's web content; it is handed
                                                                                // to the helper below together with windowContainer.
                                                                                RelativeLayout webContainer = (RelativeLayout) this.findViewById(R.id.web_container);
                                                                                this.windowContainer = this.findViewById(R.id.window_container);
                                                                                // Data Uri of the launching intent, later used as
                                                                                // the start page if it is http or https.
                                                                                this.launchUri = this.getIntent().getData();

                                                                                appRaterPrefs = appContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);

                                                                                launchIntent = getIntent();

                                                                                drawerLayout = viewBindings.drawerLayout;
                                                                                bottomNavigationView = viewBindings.bottomNavigationBar;
                                                                                drawerToggleButton = viewBindings.imgButtonDrawerToggler;
                                                                                progressBar = viewBindings.simpleProgressBar;
                                                                                progressBarContainer = viewBindings.horizontalProgressBarContainer;
                                                                                appBar = viewBindings.appBar;
                                                                                toolbar = viewBindings.topToolbar;
                                                                                webView = viewBindings.mainWebView;
                                                                                adView = viewBindings.bannerAdView;
                                                                                navigationView = viewBindings.navigationDrawer;
                                                                                // Views that are not in the binding are found
                                                                                // through the binding's root view.
                                                                                networkReloadButton = viewBindings.rootView.findViewById(R.id.networkReload);

                                                                                errorLayout = viewBindings.rootView.findViewById(R.id.errorLayout);
                                                                                TextView errorText = viewBindings.rootView.findViewById(R.id.errorinfo);
                                                                                swipeRefreshLayout = viewBindings.swipeRefreshLayoutWebView;
                                                                                urlEditText = viewBindings.rootView.findViewById(R.id.urledittextbox);
                                                                                urlLayoutRoot = viewBindings.rootView.findViewById(R.id.urllayoutroot);
                                                                                errorExitButton = viewBindings.rootView.findViewById(R.id.errorlayoutExitButton);
                                                                                errorHomeButton = viewBindings.rootView.findViewById(R.id.errorlayouHomeButton);
                                                                                nativeLoadView = viewBindings.rootView.findViewById(R.id.nativeloadview);

                                                                                // The helper keeps the same user agent string that
                                                                                // is set on the WebView settings further down.
                                                                                this.webPage.userAgent = "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Mobile Safari/537.36 EdgA/116.0.1938.64";
                                                                                webViewActionButton = viewBindings.actionButtonWebView;
                                                                                toastContainer = this.findViewById(R.id.toastContainer);

                                                                                // Default values
                                                                                this.webPage.homeUrl = "file:///android_asset/home/index.html";
                                                                                // The helper shows and hides these views itself
                                                                                // during loading, errors and popup windows, so they
                                                                                // must be assigned before setupWebView runs.
                                                                                this.webPage.errorText = errorText;
                                                                                this.webPage.errorLayout = errorLayout;
                                                                                this.webPage.progressBar = progressBar;
                                                                                this.webPage.progressBarContainer = progressBarContainer;
                                                                                this.webPage.nativeLoadView = nativeLoadView;
                                                                                this.webPage.windowProgressBar = windowProgressBar;
                                                                                this.webPage.windowWebContainer = webContainer;
                                                                                this.webPage.windowContainer = windowContainer;
                                                                                // false here means the app's own AppWebViewClient is
                                                                                // installed further down.
                                                                                this.webPage.useDefaultWebClient = false;

                                                                                // Swipe refresh starts off and is enabled later only
                                                                                // when the preference sets
                                                                                // behaviorFlags.swipeRefresh.
                                                                                swipeRefreshLayout.setEnabled(false);
                                                                                swipeRefreshLayout.setRefreshing(false);

                                                                                // From here on, preferences adjust the behaviour
                                                                                // flags; the flags are applied to views only after
                                                                                // all preferences are read.
                                                                                if (prefs.getBoolean(this.getString(R.string.hideBottomBarPrefKey), false)) {
                                                                                    behaviorFlags.showBottomBar = false;
                                                                                }

                                                                                if (prefs.getBoolean(this.getString(R.string.swipeRefreshKeyPrefKey), false)) {
                                                                                    behaviorFlags.swipeRefresh = true;
                                                                                }

                                                                                // Dark theme colours are applied by hand to the
                                                                                // toolbar, bottom bar and drawer, with white icons
                                                                                // and text on the bottom bar. The light theme only
                                                                                // sets a white drawer background.
                                                                                if (prefs.getBoolean(this.getString(R.string.darkthemePrefKey), false)) {
                                                                                    toolbar.setBackgroundColor(this.getColor(R.color.darktoolbar));
                                                                                    bottomNavigationView.setBackgroundColor(this.getColor(R.color.darktoolbar));
                                                                                    bottomNavigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                                                                                    bottomNavigationView.setItemTextColor(ColorStateList.valueOf(Color.parseColor("#ffffff")));
                                                                                    navigationView.setBackgroundColor(this.getColor(R.color.darktoolbar));
                                                                                } else {
                                                                                    drawerLayout.setBackgroundColor(this.getColor(R.color.white));
                                                                                }

                                                                                // Night mode marks the helper and, where the WebView
                                                                                // supports it, allows pages to be darkened
                                                                                // algorithmically. The native loading view and the
                                                                                // error screen are recoloured only when force dark
                                                                                // is supported.
                                                                                boolean nightMode = prefs.getBoolean(this.getString(R.string.nightModeKeyPrefKey), false);
                                                                                if (nightMode) {
                                                                                    this.webPage.nightMode = true;

                                                                                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                                                                                        nativeLoadView.setBackgroundColor(getColor(R.color.darktoolbar));
                                                                                        errorLayout.setBackground(webView.getBackground());
                                                                                    }

                                                                                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                                                                                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.getSettings(), true);
                                                                                    }
                                                                                }

                                                                                if (prefs.getBoolean(getString(R.string.blockAdsPrefKey), false)) {
                                                                                    behaviorFlags.blockAds = true;
                                                                                }

                                                                                // Native load mode swaps the horizontal progress bar
                                                                                // for the full-screen loading view.
                                                                                if (prefs.getBoolean(getString(R.string.nativeLoadPrefKey), false)) {
                                                                                    behaviorFlags.nativeLoad = true;
                                                                                    this.webPage.showNativeLoadView = true;
                                                                                    this.webPage.showProgressBar = false;
                                                                                }

                                                                                if (prefs.getBoolean(getString(R.string.geolocationPrefKey), false)) {
                                                                                    webView.getSettings().setGeolocationEnabled(true);
                                                                                }


                                                                                // Fullscreen hides only the status bar. Immersive
                                                                                // mode also hides the toolbar and lets the bars
                                                                                // reappear temporarily on a swipe.
                                                                                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);

                                                                                if (prefs.getBoolean(getString(R.string.fullscreenPrefKey), false)) {
                                                                                    insetsController.hide(WindowInsetsCompat.Type.statusBars());
                                                                                }

                                                                                if (prefs.getBoolean(getString(R.string.immersiveModePrefKey), false)) {
                                                                                    behaviorFlags.showToolbar = false;
                                                                                    insetsController.hide(0x207 /* system bars */);
                                                                                    insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                                                                                }

                                                                                prefs.getBoolean(getString(R.string.loadLastUrlPrefKey), false);

                                                                                if (prefs.getBoolean(this.getString(R.string.autoHideToolbarPrefKey), false)) {
                                                                                    behaviorFlags.autoHideToolbar = true;
                                                                                }

                                                                                if (prefs.getBoolean(getString(R.string.hideToolbarPrefKey), false)) {
                                                                                    behaviorFlags.showToolbar = false;
                                                                                }

                                                                                // Long presses on the WebView go to a listener that
                                                                                // receives this activity.
                                                                                webView.setOnLongClickListener(new ImageLongClickListener(this));

                                                                                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                                                                                // Removes any saved "lastUrl" from the default
                                                                                // preferences each time the activity is created.
                                                                                sharedPreferences.edit().remove("lastUrl").apply();

                                                                                PageState.enabled = true;

                                                                                // Geolocation is set again from the same preference,
                                                                                // this time turning it off explicitly when the
                                                                                // preference is false.
                                                                                this.webView.getSettings().setGeolocationEnabled(prefs.getBoolean(getString(R.string.geolocationPrefKey), false));

                                                                                // Resets to showing the progress bar after the
                                                                                // preference block above, and the check below hides
                                                                                // it again when native load is on. For example, with
                                                                                // native load on, showProgressBar becomes true here,
                                                                                // false again below, and the container is hidden.
                                                                                this.webPage.showProgressBar = true;

                                                                                if (behaviorFlags.nativeLoad) {
                                                                                    this.webPage.showNativeLoadView = true;
                                                                                    this.webPage.showProgressBar = false;


                                                                                    try {
                                                                                        // Hides the horizontal progress bar container so
                                                                                        // only the native loading view appears.
                                                                                        progressBarContainer.setVisibility(View.GONE);
                                                                                    } catch (Exception e) {
                                                                                        e.printStackTrace();
                                                                                    }

                                                                                }


                                                                                this.webViewActionButton.setVisibility(View.VISIBLE);
                                                                                // The action button and the drawer toggle share
                                                                                // ToolbarClickListener and are told apart by the 0
                                                                                // or 1 argument.
                                                                                this.webViewActionButton.setOnClickListener(new ToolbarClickListener(this, 0));

                                                                                // The bottom bar and its item listener are set up
                                                                                // only when it is shown; if a preference hides it,
                                                                                // no listener is attached.
                                                                                if (behaviorFlags.showBottomBar) {
                                                                                    this.bottomNavigationView.setVisibility(View.VISIBLE);
                                                                                    bottomNavigationView.setOnItemSelectedListener(new ActivityBinder(this));
                                                                                }

                                                                                // Pull-to-refresh is enabled with the accent colour,
                                                                                // and its refresh events go to an ActivityBinder,
                                                                                // like the bottom bar and drawer items.
                                                                                if (behaviorFlags.swipeRefresh) {
                                                                                    this.swipeRefreshLayout.setEnabled(true);
                                                                                    this.swipeRefreshLayout.setColorSchemeColors(this.getColor(R.color.colorAccent));
                                                                                    this.swipeRefreshLayout.setOnRefreshListener(new ActivityBinder(this));
                                                                                }

                                                                                // The toolbar becomes the support action bar only
                                                                                // when it is shown. Its title is turned off, while
                                                                                // the layout's own appTitle view remains.
                                                                                if (behaviorFlags.showToolbar) {
                                                                                    this.toolbar.setVisibility(View.VISIBLE);
                                                                                    this.appBar.setVisibility(View.VISIBLE);
                                                                                    setSupportActionBar(toolbar);

                                                                                    try {
                                                                                        // getSupportActionBar is expected to be non-null
                                                                                        // right after setSupportActionBar; any failure is
                                                                                        // rethrown unchecked and stops creation.
                                                                                        Objects.requireNonNull(this.getSupportActionBar()).setDisplayShowTitleEnabled(false);
                                                                                    } catch (Exception e) {
                                                                                        throw new RuntimeException(e);
                                                                                    }
                                                                                }

                                                                                drawerToggleButton.setVisibility(View.VISIBLE);
                                                                                drawerToggleButton.setOnClickListener(new ToolbarClickListener(this, 1));

                                                                                // A null tint keeps the drawer menu icons in their
                                                                                // own colours.
                                                                                navigationView.setItemIconTintList(null);
                                                                                navigationView.setNavigationItemSelectedListener(new ActivityBinder(this));

                                                                                // The receiver listens for connectivity broadcasts
                                                                                // and is unregistered in onDestroy.
                                                                                connectivityReceiver = new EventReceiver(0, this);

                                                                                IntentFilter filter = new IntentFilter();
                                                                                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                                                                                registerReceiver(connectivityReceiver, filter);


                                                                                if (behaviorFlags.autoHideToolbar) {
                                                                                    // The listener reads the app bar's height, so it is set once the app bar has been laid out.
                                                                                    appBar.post(() -> webView.setOnScrollChangeListener(new ScrollListener(this)));
                                                                                } else {
                                                                                    // Clearing the scroll flags pins the toolbar, so it
                                                                                    // does not scroll away with the content when
                                                                                    // auto-hide is off.
                                                                                    AppBarLayout.LayoutParams toolbarLayoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
                                                                                    toolbarLayoutParams.setScrollFlags(0);
                                                                                }

                                                                                try {
                                                                                    // All three error-screen buttons send clicks to
                                                                                    // onClick above; a failure here is only logged.
                                                                                    this.networkReloadButton.setOnClickListener(this);
                                                                                    errorHomeButton.setOnClickListener(this);
                                                                                    errorExitButton.setOnClickListener(this);
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                                // WebView settings

                                                                                WebSettings webSettings = webView.getSettings();
                                                                                // A wide viewport with overview mode off means pages
                                                                                // are laid out for their viewport meta tag rather
                                                                                // than zoomed out to fit. Pinch zoom is allowed, but
                                                                                // no on-screen zoom controls are shown.
                                                                                webSettings.setLoadsImagesAutomatically(true);
                                                                                webSettings.setLoadWithOverviewMode(false);
                                                                                webSettings.setUseWideViewPort(true);
                                                                                webSettings.setDomStorageEnabled(true);
                                                                                webSettings.setSupportZoom(true);
                                                                                webSettings.setBuiltInZoomControls(true);
                                                                                webSettings.setDisplayZoomControls(false);
                                                                                webSettings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/116.0.0.0 Mobile Safari/537.36 EdgA/116.0.1938.64");

                                                                                // Cookies, including third-party ones for this
                                                                                // WebView, are accepted through the process-wide
                                                                                // CookieManager singleton.
                                                                                CookieManager cookieManager = CookieManager.getInstance();
                                                                                cookieManager.setAcceptCookie(true);
                                                                                cookieManager.setAcceptThirdPartyCookies(webView, true);

                                                                                // With multiple windows supported and JavaScript
                                                                                // allowed to open them, window.open requests are
                                                                                // reported to the WebChromeClient instead of loading
                                                                                // in this view. File and content access are also
                                                                                // enabled, and media may play without a tap.
                                                                                webSettings.setJavaScriptEnabled(true);
                                                                                webSettings.setAllowFileAccess(true);
                                                                                webSettings.setSupportMultipleWindows(true);
                                                                                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                                                                                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                                                                                webView.setSaveEnabled(true);
                                                                                webSettings.setAllowContentAccess(true);
                                                                                webSettings.setMediaPlaybackRequiresUserGesture(false);
                                                                                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

                                                                                // Installs the app's own client while the helper's
                                                                                // flag says not to use the default one.
                                                                                if (!this.webPage.useDefaultWebClient) {
                                                                                    webView.setWebViewClient(new AppWebViewClient(this));
                                                                                }

                                                                                // The start page is chosen in this order: a "url"
                                                                                // extra, then the intent's data Uri, each used only
                                                                                // if it is http or https; otherwise the asset home
                                                                                // page stays. setupWebView runs in every branch
                                                                                // after homeUrl is settled. requireNonNull throws if
                                                                                // the extra exists with a null value.
                                                                                if (launchIntent.hasExtra("url")) {

                                                                                    String url = this.getIntent().getStringExtra("url");
                                                                                    if (isWebUrl(Objects.requireNonNull(url))) {
                                                                                        this.webPage.homeUrl = url;
                                                                                    }
                                                                                    this.webPage.setupWebView(this, this.webView);
                                                                                } else {
                                                                                    if (this.launchUri != null && isWebUrl(this.launchUri.toString())) {
                                                                                        this.webPage.homeUrl = this.launchUri.toString();
                                                                                        this.webPage.setupWebView(this, this.webView);

                                                                                    } else {
                                                                                        this.webPage.setupWebView(this, this.webView);


                                                                                    }

                                                                                }


                                                                                // Back presses go to a ListenerHolder. Registering
                                                                                // it with this activity as lifecycle owner ties the
                                                                                // callback to the activity's lifecycle.
                                                                                backPressedCallback = new ListenerHolder(this, 2);
                                                                                this.getOnBackPressedDispatcher().addCallback(this, backPressedCallback);


                                                                                // This is the only normal exit from onCreate;
                                                                                // failing any nested check falls through to the
                                                                                // exception below.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the last resource looked up, which is the missing one, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        BehaviorFlags behavior = this.behaviorFlags;
        Objects.requireNonNull(behavior);
        // Inflates option_main and makes seven items visible; returning true shows the menu.
        // findItem returns null for an id that is absent from the menu, so each id must exist
        // there.
        this.getMenuInflater().inflate(R.menu.option_main, menu);
        MenuItem qrcode = menu.findItem(R.id.optionMenuQrCode);
        MenuItem about = menu.findItem(R.id.optionMenuAbout);
        MenuItem share = menu.findItem(R.id.optionMenuShare);
        MenuItem exit = menu.findItem(R.id.optionMenuExit);
        MenuItem downloads = menu.findItem(R.id.optionMenuDownloads);
        MenuItem settings = menu.findItem(R.id.optionMenuSettings);
        MenuItem openNotifications = menu.findItem(R.id.optionMenuOpenNotifications);

        qrcode.setVisible(true);
        about.setVisible(true);
        share.setVisible(true);
        exit.setVisible(true);
        openNotifications.setVisible(true);
        downloads.setVisible(true);
        settings.setVisible(true);

        return true;
    }

    @Override
    public final void onDestroy() {
        // The connectivity receiver is unregistered with failures logged. unregisterReceiver
        // throws for a receiver not registered on this context, so the helper's download receiver,
        // when non-null, must have been registered through this activity.
        if (this.connectivityReceiver != null) {
            try {
                this.unregisterReceiver(this.connectivityReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.webPage.downloadReceiver != null) {
            this.unregisterReceiver(this.webPage.downloadReceiver);
        }

        AdView ad = this.adView;
        if (ad != null) {
            ad.destroy();
        }

        // The ad and WebView are destroyed before super.onDestroy, and neither may be used
        // afterwards.
        if (this.webView != null) {
            this.webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised item either starts an activity or acts directly, and returns true to
        // mark the event as handled; unknown ids go to the superclass.
        int id = item.getItemId();
        if (id == R.id.optionMenuSettings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        } else if (id == R.id.optionMenuAbout) {
            Intent about = new Intent(this, About.class);
            startActivity(about);
            return true;
        } else if (id == R.id.optionMenuOpenNotifications) {
            startActivity(new Intent(this, Notifications.class));
            return true;
        } else if (id == R.id.optionMenuDownloads) {
            startActivity(new Intent(this, Downloads.class));
            return true;
        } else if (id == R.id.optionMenuQrCode) {
            startActivity(new Intent(this, ScannerActivity.class));
            return true;
        } else if (id == R.id.optionMenuShare) {
            String webUrl = "Check out this: " + "  " + this.webView.getUrl();
            shareText(this, webUrl, null, null);
            return true;
        } else if (id == R.id.optionMenuExit) {
            BehaviorFlags behavior = this.behaviorFlags;
            Objects.requireNonNull(behavior);
            // Exit clears "lastUrl", then finishes this activity and, through finishAffinity, the
            // activities below it in the task that share its affinity.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
            sharedPreferences.edit().remove("lastUrl").apply();
            finish();
            try {
                finishAffinity();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public final void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume.
        AdView ad = this.adView;
        if (ad != null) {
            ad.pause();
        }

        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as from an interrupted request, skips these branches. A
        // grant for code 2 loads the helper's start URL, and a grant for code 9 asks the helper to
        // request location settings.
        if (requestCode == 2 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                webView.loadUrl(webPage.startUrl);
            }
        }
        if (requestCode == 9 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                webPage.requestLocationSettings(appContext);
            }
        }
        // When the upload permission is granted, the file chooser request is replayed on the
        // WebView's own chrome client with the stored callback and parameters. The O check matches
        // the API level from which a WebView exposes its chrome client.
        if (requestCode == webPage.uploadPermissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        WebView fileChooserWebView = webPage.fileChooserWebView;
                        WebChromeClient webChromeClient = WebViewCompat.getWebChromeClient(fileChooserWebView);
                        Objects.requireNonNull(webChromeClient);
                        webChromeClient.onShowFileChooser(webPage.fileChooserWebView, webPage.uploadCallback, webPage.fileChooserParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // On denial the pending upload callback receives null, which ends the chooser
                // request; the parameters are cleared and the helper is reset.
                webPage.uploadCallback.onReceiveValue(null);
                webPage.fileChooserParams = null;
                webPage.resetState();
            }
        } else if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                webView.reload();
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        AdView ad = this.adView;
        if (ad != null) {
            ad.resume();
        }

        // The flag is cleared before recreate; otherwise the new instance's onResume would still
        // see it set and recreate again.
        if (recreateOnResume) {
            recreateOnResume = false;
            this.recreate();
        }
    }
}
