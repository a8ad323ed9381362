// Stand-in for a fragment-library operation under this minified name, reached only by a dead DeferredAction branch;
// compile only.
package androidx.fragment.app;

import android.view.View;

public class u0_2 {
    public int a;
    public Target c;

    public static class Target {
        public View c0;
    }
}
