// Stand-in for a fragment-library special-effects operation, reached only by a dead DeferredAction branch; compile
// only.
package androidx.fragment.app;

import android.view.View;

public class EffectsOperation {
    public int finalState;
    public Target fragment;

    public static class Target {
        public View view;
    }
}
