// Stand-in for WorkManager's log tag, reached only by a dead DeferredAction branch; compile only.
package tags;

public final class WorkerTags {
    public static final String TAG = "ConstraintTrkngWrkr";
}
