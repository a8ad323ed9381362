// Stand-in for the fragment library's FragmentManager, whose execPendingActions is package-private, reached only
// by a dead BackgroundTask branch; compile only.
package androidx.fragment.app;

public class FragmentManagerInternals {
    public void execPendingActions(boolean allowStateLoss) {
    }
}
