// Stand-in for the push SDK's notification-received event type (OneSignal's INotificationReceivedEvent), which can't be had here.
package lg;

/** What the SDK hands to the app's NotificationServiceExtension.onNotificationReceived. */
public interface INotificationReceivedEvent {
}
