// Stand-in for an ad SDK program loader, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ProgramLoader {
    public ProgramClient client;
    public Recorder recorder;

    public abstract ListenableFuture load(int attempt);

    public interface Recorder {
        void record(int code);
    }
}
