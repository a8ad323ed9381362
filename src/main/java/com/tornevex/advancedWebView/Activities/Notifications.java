/*
 * Shows the stored notification history and lets the user clear it. onCreate applies the dark
 * theme, sets the layout and edge-to-edge insets, then reads the JSON array that
 * NotificationServiceExtension keeps under "items" in "my_prefs". Each entry becomes a
 * NotificationItem, the list is sorted with SortComparator(0), and the result is handed to an
 * ItemAdapter. The clear button empties that string and recreates the activity, so the next
 * onCreate takes the empty branch.
 */
package com.tornevex.advancedWebView.Activities;

import app.web.BaseWebActivity;
import app.web.MultiCallback;
import app.web.SortComparator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.WindowCompat;
import androidx.appcompat.app.ActionBar;
import com.dazzy.advancedWeb.R;

import items.ItemAdapter;
import items.NotificationItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.ViewCompat;

import android.preference.PreferenceManager;

public class Notifications extends BaseWebActivity {

    /**
     * Opened in onCreate and also used by the clear button's listener, so it must be set before
     * any click can arrive.
     */
    public SharedPreferences notificationPrefs;
    public ImageButton clearButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //This is just first check to apply theme before layout ever loaded
        String defaultSharedPreferencesName = PreferenceManager.getDefaultSharedPreferencesName(this);
        SharedPreferences prefs = getSharedPreferences(defaultSharedPreferencesName,MODE_PRIVATE);
        if (prefs.getBoolean("darktheme",false)) {
            setTheme(R.style.DarkThemeSettings);
        }

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setContentView(R.layout.activity_notifications);

        //Render layout edge to edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View rootView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new MultiCallback(2));

        notificationPrefs = getSharedPreferences("my_prefs", MODE_PRIVATE);

        clearButton = findViewById(R.id.imgBtnClearNotifications);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Remove old items
                notificationPrefs.edit().putString("items","").apply();
                // recreate runs onCreate again. That run finds the empty string, shows the
                // no-notifications page and hides the button.
                recreate();
            }
        });

        ArrayList<NotificationItem> items = new ArrayList<>();

        String json = notificationPrefs.getString("items", "");
        // Only an empty string counts as no notifications. A stored "[]" still takes this branch,
        // which leaves an empty list with the clear button visible and no empty-state page.
        if (!json.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                // Each entry must hold title, body, url and date. A missing key throws; items read
                // before it stay in the list unsorted, and the clear button still shows.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String title = jsonObject.getString("title");
                    String body = jsonObject.getString("body");
                    // For a notification that arrived without a launch URL, this yields the "0"
                    // written by the receiver, not an empty string.
                    String url = jsonObject.getString("url");
                    long date = jsonObject.getLong("date");
                    NotificationItem item = new NotificationItem();
                    item.title = title;
                    item.body = body;
                    item.timestamp = date;
                    item.url = url;
                    items.add(item);
                }

                //Sort the notification list
                items.sort(new SortComparator(0));

                clearButton.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                Log.e("Notifications", "Error parsing notifications JSON", e);
                // Bad data can still be cleared.
                clearButton.setVisibility(View.VISIBLE);
            }
        } else {
            //Show no notifications page
            LinearLayout noNotificationsLayout;
            noNotificationsLayout = findViewById(R.id.layout_no_notifications);
            noNotificationsLayout.setVisibility(View.VISIBLE);

            // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
            clearButton.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = findViewById(R.id.notifications_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list even after a parse error, so entries read before the failure
        // are still shown.
        ItemAdapter adapter = new ItemAdapter();
        adapter.notificationItems = items;
        recyclerView.setAdapter(adapter);
    }
}
