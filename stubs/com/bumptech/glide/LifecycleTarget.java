// Stand-in for a library request manager that adds itself to its lifecycle, reached only by a dead
// BackgroundTask branch; compile only.
package com.bumptech.glide;

public class LifecycleTarget {
    public Lifecycle lifecycle;

    public interface Lifecycle {
        void addListener(LifecycleTarget target);
    }
}
