// Stand-in for a Play services handler subclass, reached only by dead analytics code; compile only.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class GmsHandler extends Handler {
    public final int kind;

    public GmsHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
