// Stand-in for the push SDK's notification-received event (OneSignal's NotificationReceivedEvent), which can't be had here.
package ng;

import android.content.Context;

import lg.INotificationReceivedEvent;

public final class NotificationReceivedEvent implements INotificationReceivedEvent {
    /** The context the push arrived in. */
    public final Context context;
    /** The pushed notification. */
    public final Notification notification;

    public NotificationReceivedEvent(Context context, Notification notification) {
        this.context = context;
        this.notification = notification;
    }
}
