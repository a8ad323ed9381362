// Stand-in for the fragment library's Fragment, whose animation info and ensureAnimationInfo are private, reached
// only by a dead BackgroundTask branch; compile only.
package androidx.fragment.app;

public class FragmentInternals {
    public Object animationInfo;

    public Object ensureAnimationInfo() {
        return animationInfo;
    }
}
