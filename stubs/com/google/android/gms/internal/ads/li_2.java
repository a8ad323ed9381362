// Stand-in for an ad SDK content-hash thread, reached only by a dead BackgroundTask branch; compile only.
package com.google.android.gms.internal.ads;

public class li_2 extends Thread {
    public final Object A = new Object();
    public boolean y;
}
