// Stand-in for WorkManager's battery tracker tag, reached only by a dead EventReceiver branch; compile only.
package constraints;

public final class BatteryLevelTracker {
    public static final String TAG = "BatteryNotLowTracker";
}
