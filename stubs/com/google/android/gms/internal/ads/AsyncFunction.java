// Stand-in for an ad SDK async function, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
