// Stand-in for an ad SDK program loader, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class p11 {
    public k21 c;
    public Recorder d;

    public abstract ListenableFuture b(int attempt);

    public interface Recorder {
        void b(int code);
    }
}
