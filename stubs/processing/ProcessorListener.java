// Stand-in for WorkManager's execution listener, reached only by a dead DeferredAction branch; compile only.
package processing;

import ids.WorkKey;

public interface ProcessorListener {
    void onExecuted(WorkKey id, boolean needsReschedule);
}
