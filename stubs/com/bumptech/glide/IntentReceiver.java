// Stand-in for a library intent receiver, reached only by a dead DeferredAction branch; compile only.
package com.bumptech.glide;

import android.content.Intent;

public interface IntentReceiver {
    void receive(Intent intent);
}
