// Stand-in for the push SDK's log level (OneSignal's LogLevel), which can't be had here.
package logging;

import android.util.Log;

public enum Severity {
    ERROR(Log.ERROR),
    WARN(Log.WARN),
    DEBUG(Log.DEBUG);

    /** The android.util.Log priority the level is written at. */
    public final int priority;

    Severity(int priority) {
        this.priority = priority;
    }
}
