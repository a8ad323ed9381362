// Stand-in for an activity-library internal, reached only by a dead DeferredAction branch; compile only.
package androidx.activity;

public class TaskOwner {
    public static int R;
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(Runnable task);
    }
}
