/*
 * Stores each received push notification so the Notifications screen can list it later.
 * onNotificationReceived casts the event to NotificationReceivedEvent and reads its title, body
 * and launch URL. It appends a JSON object holding those and the current time to the array kept as
 * a string under "items" in the "my_prefs" preferences, then writes the array back. If the stored
 * string fails to parse, the error is logged and the new notification is not saved.
 */
package com.tornevex.advancedWebView.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import lg.INotificationReceivedEvent;

import ng.Notification;
import ng.NotificationReceivedEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationServiceExtension {
    public void onNotificationReceived(INotificationReceivedEvent event) {
        NotificationReceivedEvent notificationReceivedEvent = (NotificationReceivedEvent) event;
        Notification notification = notificationReceivedEvent.notification;

        Context context = notificationReceivedEvent.context;
        SharedPreferences prefs = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE);

        // A missing title or body is stored as "", so the reader's getString finds each key.
        String title = notification.title != null ? notification.title : "";
        String body = notification.body != null ? notification.body : "";
        // With no launch URL the string "0" is stored, so the url key is still present for readers
        // that call getString on it.
        String url = notification.launchUrl != null ? notification.launchUrl : "0";

        String json = prefs.getString("items", "");
        try {
            JSONArray jsonArray = json.isEmpty() ? new JSONArray() : new JSONArray(json);

            JSONObject newItem = new JSONObject();
            newItem.put("title", title);
            newItem.put("body", body);
            newItem.put("url",url);
            // The date is epoch milliseconds. Notifications reads it back with getLong as the
            // item's timestamp.
            newItem.put("date", System.currentTimeMillis());

            jsonArray.put(newItem);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("items", jsonArray.toString());
            editor.apply();
        } catch (JSONException e) {
            Log.e("NotificationServiceExt", "Error saving notification to preferences", e);
        }

        Log.i("NotificationServiceExt", "Received Notification Data: " + notification.rawPayload);
    }
}
