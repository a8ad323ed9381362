// Stand-in for an ad SDK content-hash thread, reached only by a dead BackgroundTask branch; compile only.
package com.google.android.gms.internal.ads;

public class ContentHashThread extends Thread {
    public final Object startLock = new Object();
    public boolean started;
}
