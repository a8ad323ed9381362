// Stand-in for WorkManager's constraint-tracking worker (WorkManager is not served), reached only by a dead
// DeferredAction branch; compile only.
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final SettableResult future = new SettableResult();
}
