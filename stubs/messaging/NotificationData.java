// Stand-in for the messaging library's notification payload, reached only by dead branches; compile only.
package messaging;

import android.content.Intent;

public class NotificationData {
    public final Intent intent;

    public NotificationData(Intent intent) {
        this.intent = intent;
    }
}
