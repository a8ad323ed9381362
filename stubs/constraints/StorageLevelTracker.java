// Stand-in for WorkManager's storage tracker tag, reached only by a dead EventReceiver branch; compile only.
package constraints;

public final class StorageLevelTracker {
    public static final String TAG = "StorageNotLowTracker";
}
