package com.tornevex.advancedWebView.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import lg.b_2;

import ng.c_2;
import ng.f_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationServiceExtension {
    /**
     * Appends each received notification to the JSON array stored under "items" in "my_prefs",
     * which the Notifications screen reads back.
     */
    public void onNotificationReceived(b_2 event) {
        f_2 notificationReceivedEvent = (f_2) event;
        c_2 notification = notificationReceivedEvent.b;

        Context context = notificationReceivedEvent.a;
        SharedPreferences prefs = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

        // A missing title or body is stored as "", so the reader's getString finds each key.
        String title = notification.f != null ? notification.f : "";
        String body = notification.g != null ? notification.g : "";
        // A missing URL is stored as "0", so the reader's getString("url") still finds the key.
        String url = notification.m != null ? notification.m : "0";

        String json = prefs.getString("items", "");
        try {
            // An empty string means no items saved yet; parsing "" as JSON would throw.
            JSONArray jsonArray = json.isEmpty() ? new JSONArray() : new JSONArray(json);

            JSONObject newItem = new JSONObject();
            newItem.put("title", title);
            newItem.put("body", body);
            newItem.put("url",url);
            // Epoch milliseconds, read back with getLong.
            newItem.put("date", System.currentTimeMillis());

            jsonArray.put(newItem);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("items", jsonArray.toString());
            editor.apply();
        } catch (JSONException e) {
            Log.e("NotificationServiceExt", "Error saving notification to preferences", e);
        }

        Log.i("NotificationServiceExt", "Received Notification Data: " + notification.h);
    }
}
