package com.tornevex.advancedWebView.Activities;

import app.web.MultiCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.dazzy.advancedWeb.R;

import j.i_2;

import t0.c0_2;

import t1.v_2;

/**
 * Screen that only inflates the about layout, with the saved theme applied first.
 */
public class About extends i_2 {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //This is just first check to apply theme before layout ever loaded
        String defaultSharedPreferencesName = v_2.a(this);
        SharedPreferences prefs = getSharedPreferences(defaultSharedPreferencesName,DEFAULT_VALUE);
        // setTheme must run before setContentView below, or the already inflated views keep the
        // old theme.
        if (prefs.getBoolean("darktheme",false)) {
            setTheme(R.style.DarkThemeSettings);
        }

        setContentView(R.layout.activity_about);

        //Render layout edge to edge
        d_2.J(getWindow(), false);
        View rootView = findViewById(R.id.main);
        c0_2.l(rootView, new MultiCallback(0));
        e_2 actionBar = s();
        // s() can return null here, so w(true) is called only when it doesn't.
        if(actionBar != null){
            actionBar.w(true);
        }
    }
}
