// Stand-in for one level of the measurement library's logger, reached only by dead branches; compile only.
package analytics;

import android.util.Log;

public final class LogChannel {
    static final String TAG = "FA";
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        print(message);
    }

    public void log(String message, Object first, Object second, Object third) {
        print(message + ": " + first + ", " + second + ", " + third);
    }

    public void logValues(Object first, Object second, String message) {
        print(message + ": " + first + ", " + second);
    }

    public void logWithValue(Object value, String message) {
        print(message + ": " + value);
    }

    public void logWithException(Object value, Throwable error, String message) {
        print(message + ": " + value + ", " + error);
    }

    private void print(String text) {
        if (Log.isLoggable(TAG, priority)) {
            Log.println(priority, TAG, text);
        }
    }
}
