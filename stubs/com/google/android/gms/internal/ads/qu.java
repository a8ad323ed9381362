// Stand-in for an ad SDK audio-capabilities receiver, reached only by a dead EventReceiver branch; compile
// only.
package com.google.android.gms.internal.ads;

public abstract class qu {
    public Object I;
    public Object H;

    public abstract Object j();

    public abstract void k(Object capabilities);
}
