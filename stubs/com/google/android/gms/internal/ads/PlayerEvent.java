// Stand-in for an ad SDK player event, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

public class PlayerEvent {
    public final int reason;

    public PlayerEvent(int reason) {
        this.reason = reason;
    }
}
