// Stand-in for WorkManager's serial executor task, reached only by a dead DeferredAction branch; compile only.
package utils;

public abstract class SerialTask {
    public abstract void scheduleNext();
}
