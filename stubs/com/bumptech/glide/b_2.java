// Stand-in for a library intent receiver under this minified name, reached only by a dead DeferredAction branch;
// compile only.
package com.bumptech.glide;

import android.content.Intent;

public interface b_2 {
    void a(Intent intent);
}
