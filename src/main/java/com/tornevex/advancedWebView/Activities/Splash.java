/*
 * Shows the splash screen, then continues after a fixed delay. onCreate inflates activity_splash
 * and checks one by one that five required child views exist, keeping the id being checked in
 * missingId. When all are found, it builds a SplashViews holder, sets the content, makes the views
 * visible and posts a DelayedStart to the main looper 1700 ms later. If any lookup fails, control
 * falls out of the nested checks to a NullPointerException that names that view.
 */
package com.tornevex.advancedWebView.Activities;

import web.DelayedStart;
import app.web.MultiCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.SplashViews;

import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;
import com.dazzy.advancedWeb.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

public class Splash extends AppCompatActivity {
    public TextView versionText;
    public SplashViews splashViews;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the splash views, remembering the id being looked up in case it is missing
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId is moved forward before each lookup, so after a failure it holds the id that
        // was not found. For example, a missing splash_image leaves it at R.id.splash_image.
        int missingId = R.id.app_name;
        TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.app_name);
        if (appName != null) {
            // The cast requires the layout's root to be a RelativeLayout. Otherwise a
            // ClassCastException is thrown before the remaining checks run.
            RelativeLayout root = (RelativeLayout) view;
            missingId = R.id.splash_image;
            ImageView splashImage = (ImageView) ViewBindings.findChildViewById(view, R.id.splash_image);
            if (splashImage != null) {
                missingId = R.id.splash_progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.splash_progress);
                if (progress != null) {
                    missingId = R.id.splash_sub_title;
                    TextView subTitle = (TextView) ViewBindings.findChildViewById(view, R.id.splash_sub_title);
                    if (subTitle != null) {
                        missingId = R.id.txtview_splash_version;
                        // The version view is only checked for here and is not kept in
                        // SplashViews. It is looked up again after setContentView.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtview_splash_version) != null) {
                            splashViews = new SplashViews(root, appName, splashImage, progress, subTitle);
                            setContentView(root);

                            //Render layout edge to edge
                            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                            View rootView = findViewById(R.id.splash);
                            ViewCompat.setOnApplyWindowInsetsListener(rootView, new MultiCallback(16));

                            versionText = findViewById(R.id.txtview_splash_version);
                            versionText.setText("Version 4.3");
                            versionText.setVisibility(View.VISIBLE);

                            splashViews.splashImage.setVisibility(View.VISIBLE);
                            splashViews.appName.setVisibility(View.VISIBLE);
                            splashViews.subTitle.setVisibility(View.VISIBLE);
                            splashViews.progress.setVisibility(View.VISIBLE);

                            // Continue after the splash delay
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedStart(0, this), 1700);
                            // Returning here is the only way to skip the throw below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
