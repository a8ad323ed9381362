// Stand-in for WorkManager's charging tracker tag, reached only by a dead EventReceiver branch; compile only.
package constraints;

public final class ChargingStateTracker {
    public static final String TAG = "BatteryChrgTracker";
}
