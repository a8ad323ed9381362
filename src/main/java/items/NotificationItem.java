package items;

/**
 * A notification saved by NotificationServiceExtension, as the Notifications screen reads it back.
 */
public class NotificationItem {
    public String title;
    public String body;
    public String url;
    /** When it was received, in epoch milliseconds. */
    public long timestamp;
}
