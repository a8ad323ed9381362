// Stand-in for WorkManager's foreground-service intents, reached only by dead app.ads.legacy code; compile
// only.
package foreground;

import android.content.Context;
import android.content.Intent;

import workinfo.ForegroundDetails;

public final class ForegroundIntents {
    public static Intent createStartIntent(Context context, String workId, ForegroundDetails details) {
        return new Intent("ACTION_START_FOREGROUND").setPackage(context.getPackageName())
                .putExtra("KEY_WORKSPEC_ID", workId).putExtra("KEY_NOTIFICATION_ID", details.notificationId);
    }
}
