// Stand-in for an ad SDK program client, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface ProgramClient {
    ListenableFuture requestProgram(Object name, Object program);

    ListenableFuture requestProgram(Object name, Object program, Object extra);
}
