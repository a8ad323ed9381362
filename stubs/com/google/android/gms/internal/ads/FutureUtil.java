// Stand-in for an ad SDK futures helper, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureUtil {
    public static ListenableFuture immediateFuture(Object value) {
        ResolvableFuture future = ResolvableFuture.create();
        future.set(value);
        return future;
    }
}
