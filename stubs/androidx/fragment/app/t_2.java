// Stand-in for a fragment-library internal under this minified name, reached only by a dead BackgroundTask
// branch; compile only.
package androidx.fragment.app;

public class t_2 {
    public Object f0;

    public Object e() {
        return f0;
    }
}
