// Stand-in for an ad SDK receiver target, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

public abstract class ReasonBroadcastTarget {
    public abstract void onBroadcast(int reason);
}
