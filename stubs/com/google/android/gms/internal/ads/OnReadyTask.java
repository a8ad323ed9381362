// Stand-in for an ad SDK task that tells its call listener it is ready, reached only by a dead BackgroundTask
// branch; compile only.
package com.google.android.gms.internal.ads;

public class OnReadyTask {
    public Object listener;
}
