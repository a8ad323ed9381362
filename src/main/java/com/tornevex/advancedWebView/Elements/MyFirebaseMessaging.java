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

import messages.PushMessage;

import notifications.NotificationBuilder;

public class MyFirebaseMessaging extends FirebaseMessagingService {

    @Override
    public void c(PushMessage message) {
        BaseBundle data = message.bundle;
        String TAG = "MyFirebaseMsgService";
        Log.d(TAG, "From: " + data.getString("from"));

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            String title = (String) message.getNotification().title;
            String body = (String) message.getNotification().body;

            Intent intent = new Intent(this, WebActivity.class);
            // If WebActivity is already in the task, activities above it are cleared instead of
            // stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_IMMUTABLE is mandatory from API 31 on. FLAG_ONE_SHOT makes the intent usable
            // only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.defaultNotificationChannelId);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
            notificationBuilder.notification.icon = R.mipmap.ic_launcher_round;
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
            notificationBuilder.contentText = NotificationBuilder.limitLength(body);
            // 16 is the auto-cancel flag
            notificationBuilder.setFlag(16, true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.priority = 4;
            notificationBuilder.contentIntent = pendingIntent;

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26. Creating an existing channel id again keeps the
            // user's settings for it.
            if(Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = NotificationChannels.createChannel(channelId);
                notificationManager.createNotificationChannel(channel);
            }

            // A fixed id means each new notification replaces the one before it.
            int notificationId = 0;

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
        Log.d(TAG, "HAAAAAAAAAAAAAAAAAAAAAAAAA: " + data.getString("from"));
    }

}
