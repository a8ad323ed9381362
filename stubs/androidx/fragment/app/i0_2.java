// Stand-in for a fragment-library back callback under this minified name, reached only by a dead
// BackgroundTask branch; compile only.
package androidx.fragment.app;

public class i0_2 {
    public boolean enabled;

    public void y(boolean enabled) {
        this.enabled = enabled;
    }
}
