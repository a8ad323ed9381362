// Stand-in for an ad SDK program client, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface k21 {
    ListenableFuture f(Object name, Object program);

    ListenableFuture e(Object name, Object program, Object extra);
}
