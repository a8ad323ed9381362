package com.tornevex.advancedWebView.Activities;

import app.web.MultiCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.appcompat.app.ActionBar;
import com.dazzy.advancedWeb.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.ViewCompat;

/**
 * Screen that only inflates the about layout, with the saved theme applied first.
 */
public class About extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //This is just first check to apply theme before layout ever loaded
        String defaultSharedPreferencesName = getPackageName() + "_preferences";
        SharedPreferences prefs = getSharedPreferences(defaultSharedPreferencesName,MODE_PRIVATE);
        // setTheme must run before setContentView below, or the already inflated views keep the
        // old theme.
        if (prefs.getBoolean("darktheme",false)) {
            setTheme(R.style.DarkThemeSettings);
        }

        setContentView(R.layout.activity_about);

        //Render layout edge to edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new MultiCallback(0));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() can return null here, so the up button is set only when it doesn't.
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    // The up arrow: back to the web screen About was opened from.
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
