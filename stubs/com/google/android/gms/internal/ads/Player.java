// Stand-in for an ad SDK player, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

public interface Player {
    void onPlayerEvent(PlayerEvent event);
}
