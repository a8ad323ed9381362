// Stand-in for the measurement library's event logger, reached only by dead branches; compile only.
package analytics;

import android.os.Bundle;
import android.util.Log;

public class EventLogger {
    public void logSimpleEvent(String name) {
        logEvent("auto", new Bundle(), name);
    }

    public void logTimedEvent(String name, long timestamp) {
        Bundle params = new Bundle();
        params.putLong("timestamp", timestamp);
        logEvent("auto", params, name);
    }

    public void logEvent(String origin, Bundle params, String name) {
        Log.d(LogChannel.TAG, "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
