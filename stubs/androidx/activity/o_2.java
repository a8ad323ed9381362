// Stand-in for an activity-library internal under this minified name, reached only by a dead DeferredAction branch;
// compile only.
package androidx.activity;

public class o_2 {
    public static int R;
    public Dispatcher y;

    public interface Dispatcher {
        void a(Runnable task);
    }
}
