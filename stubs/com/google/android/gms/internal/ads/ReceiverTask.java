// Stand-in for an ad SDK receiver task, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ReceiverTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Context context;

    public ReceiverTask(Object owner, int kind, Context context) {
        this.owner = owner;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        Log.v("Ads", "Receiver task " + kind + " for " + owner);
    }
}
