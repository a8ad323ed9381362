// Stand-in for WorkManager's constraint controller, reached only by a dead DeferredAction branch; compile only.
package constraints;

public abstract class StateController {
    public Object currentValue;
    public Object callback;

    public abstract void notifyCallback(Object callback, Object value);
}
