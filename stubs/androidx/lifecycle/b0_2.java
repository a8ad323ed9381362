// Stand-in for a lifecycle-library live value under this minified name, reached only by a dead BackgroundTask
// branch; compile only.
package androidx.lifecycle;

public class b0_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void e(Object value) {
        this.value = value;
    }
}
