// Stand-in for the measurement library's delayed-task runnable, reached only by dead analytics code; compile
// only.
package runnables;

import analytics.AppContext;
import analytics.DelayedTask;

public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final AppContext appContext;

    public DelayedRunnable(Object owner, int kind, AppContext appContext) {
        this.owner = owner;
        this.kind = kind;
        this.appContext = appContext;
    }

    // Runs the task once if it is still scheduled.
    @Override
    public void run() {
        DelayedTask task = (DelayedTask) owner;
        boolean scheduled = task.isScheduled();
        task.scheduledTimestamp = 0;
        if (scheduled) {
            task.runTask();
        }
    }
}
