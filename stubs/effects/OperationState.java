// Stand-in for the fragment library's special-effects state, reached only by a dead DeferredAction branch; compile
// only.
package effects;

import android.view.View;
import android.view.ViewGroup;

public final class OperationState {
    // State 0 removes the view from its parent; 1, 2 and 3 make it visible, gone and invisible.
    public static void applyState(View view, int state) {
        switch (state) {
            case 0:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 1:
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
