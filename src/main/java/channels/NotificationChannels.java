package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.annotation.RequiresApi;

public final class NotificationChannels {
    /**
     * A channel named by its id, of high importance as the notifications posted on it ask. Creating
     * it again with the same id keeps the user's settings for it.
     */
    @RequiresApi(26)
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }
}
