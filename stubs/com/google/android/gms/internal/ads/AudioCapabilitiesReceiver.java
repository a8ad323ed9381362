// Stand-in for an ad SDK audio-capabilities receiver, reached only by a dead EventReceiver branch; compile
// only.
package com.google.android.gms.internal.ads;

public abstract class AudioCapabilitiesReceiver {
    public Object audioAttributes;
    public Object routedDevice;

    public abstract Object getCapabilities();

    public abstract void onCapabilitiesChanged(Object capabilities);
}
