// Stand-in for an ad SDK audio attributes type, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

public class PlayerAudioAttributes {
}
