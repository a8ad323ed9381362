// Stand-in for WorkManager's constraint controller, reached only by a dead n_2 branch; compile only.
package constraints;

public abstract class StateController {
    public Object currentValue;
    public Object callback;

    public abstract void notifyCallback(Object callback, Object value);
}
