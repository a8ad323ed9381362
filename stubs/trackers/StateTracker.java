// Stand-in for WorkManager's constraint tracker, reached only by a dead DeferredAction branch; compile only.
package trackers;

public class StateTracker {
    public Object currentState;
}
