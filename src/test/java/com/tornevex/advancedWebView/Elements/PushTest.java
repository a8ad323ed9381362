/*
 * Tests two push paths. Firebase messages given to MyFirebaseMessaging become a system
 * notification only when they carry a notification payload. Pushes given to SdkEngine.receivePush
 * are listed on the Notifications screen, whose rows open WebActivity with the push's link. The
 * first test calls the service directly and reads the shadow notification manager. The second
 * reaches the list through the web screen's options menu and AppRunner.settle.
 */
package com.tornevex.advancedWebView.Elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.widget.PopupMenu;

import com.dazzy.advancedWeb.R;
import com.google.firebase.messaging.RemoteMessage;
import com.tornevex.advancedWebView.Activities.Notifications;
import com.tornevex.advancedWebView.Activities.WebActivity;
import com.tornevex.advancedWebView.AppRunner;

import java.util.Arrays;

import engine.InitState;
import engine.SdkEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import provider.SdkProvider;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fcmPushShowsSystemNotificationAndDataOnlyShowsNone() {
        // setupService creates the service as the system would before a message arrives.
        MyFirebaseMessaging service = Robolectric.setupService(MyFirebaseMessaging.class);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager manager = shadowOf(notifications);

        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("key", "value");
        service.onMessageReceived(new RemoteMessage(data));
        // Data-only message: the service posts nothing.
        assertEquals(0, manager.size());

        Bundle bundle = new Bundle(data);
        // The gcm.n. keys are where RemoteMessage reads a notification payload from, so this
        // message carries a title and body.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Sale");
        bundle.putString("gcm.n.body", "Half price today");
        service.onMessageReceived(new RemoteMessage(bundle));

        // The first notification posted, the only one expected.
        Notification shown = manager.getAllNotifications().get(0);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price today", shown.extras.getString(Notification.EXTRA_TEXT));
        // Auto-cancel, so tapping the notification dismisses it.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        String channel = context.getString(R.string.defaultNotificationChannelId);
        // Posted on the app's default channel, whose sound is checked below.
        assertEquals(channel, shown.getChannelId());
        // From API 26 the sound is the channel's.
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, notifications.getNotificationChannel(channel).getSound());
        // Tapping the notification opens the web screen.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(WebActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Taps the row of the list that shows the title, and returns the screen the tap asked for, if any. */
    private static Intent tapRow(Activity screen, String title) {
        // Rows are matched by a text they show, e.g. the push title.
        AppRunner.tapRow(screen.findViewById(R.id.notifications_recyclerView), title);
        // Null when the tap started no screen.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void sdkPushIsListedOnNotificationsScreenAndItsLinkOpensOnTap() throws Exception {
        // One push without a title, one with title and text, and one whose custom part carries a
        // link under u.
        SdkEngine.receivePush(context, "{\"alert\":\"A push with no title\"}");
        SdkEngine.receivePush(context, "{\"title\":\"Hello\",\"alert\":\"From the push SDK\"}");
        SdkEngine.receivePush(context, "{\"title\":\"Sale\",\"alert\":\"Half price\",\"custom\":{\"u\":\"https://example.com/sale\"}}");
        // Receiving pushes leaves the SDK engine initialized.
        assertEquals(InitState.SUCCESS, ((SdkEngine) SdkProvider.instance.getValue()).initState);

        Activity web = AppRunner.start(new Intent(context, WebActivity.class));
        // Empties the queue so the only intent left afterwards is the one the menu item starts.
        while (shadowOf(web).getNextStartedActivity() != null) {
            // The screen's own permission requests, which the system shows.
        }
        // A Menu built through PopupMenu and filled by the screen's own onCreateOptionsMenu, so
        // findItem can find the Notifications item.
        Menu menu = new PopupMenu(web, web.getWindow().getDecorView()).getMenu();
        web.onCreateOptionsMenu(menu);
        web.onOptionsItemSelected(menu.findItem(R.id.optionMenuOpenNotifications));
        // Follows the intent the menu item started, landing on the Notifications screen.
        Activity screen = AppRunner.settle(web, 0);

        assertTrue(screen instanceof Notifications);
        // A push without a title is listed by its text; a titled one shows both title and text.
        assertTrue(AppRunner.visibleTexts(screen).containsAll(Arrays.asList("A push with no title", "Hello", "From the push SDK")));

        Intent opened = tapRow(screen, "Sale");
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The url extra is the push's custom u link.
        assertEquals("https://example.com/sale", opened.getStringExtra("url"));
        // A push without a link opens nothing when tapped.
        assertNull(tapRow(screen, "Hello"));
    }
}
