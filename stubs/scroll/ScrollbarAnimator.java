// Stand-in for a library scrollbar fader, reached only by a dead BackgroundTask branch; compile only.
package scroll;

import android.animation.ValueAnimator;

public class ScrollbarAnimator {
    public ValueAnimator animator;
    public int animationState;
}
