/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification payload into a system
 * notification that opens WebActivity; other messages are only logged. It builds a tap intent,
 * makes sure the channel exists on API 26 and above, and posts under one fixed id.
 */
package com.tornevex.advancedWebView.Elements;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import channels.NotificationChannels;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.dazzy.advancedWeb.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessaging extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String TAG = "MyFirebaseMsgService";
        Log.d(TAG, "From: " + message.getFrom());

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            // Title or body may be null when the payload omits them; the builder then shows no
            // text for that field.
            String title = message.getNotification().getTitle();
            String body = message.getNotification().getBody();

            Intent intent = new Intent(this, WebActivity.class);
            // CLEAR_TOP closes any activities above an existing WebActivity in the task instead of
            // stacking another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // ONE_SHOT lets the intent fire only once, and IMMUTABLE stops receivers from changing
            // it; Android 12 and later require a mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.defaultNotificationChannelId);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(body);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setPriority(4);
            notificationBuilder.setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26; creating a channel with an id that
            // already exists leaves the user's settings for it in place.
            if(Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = NotificationChannels.createChannel(channelId);
                notificationManager.createNotificationChannel(channel);
            }

            // A fixed id of 0 makes each new notification replace the previous one instead of
            // adding another.
            int notificationId = 0;

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        Log.d(TAG, "HAAAAAAAAAAAAAAAAAAAAAAAAA: " + message.getFrom());
    }

}
