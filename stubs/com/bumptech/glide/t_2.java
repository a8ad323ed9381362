// Stand-in for a library request target under this minified name, reached only by a dead BackgroundTask
// branch; compile only.
package com.bumptech.glide;

public class t_2 {
    public Owner A;

    public interface Owner {
        void d(t_2 target);
    }
}
