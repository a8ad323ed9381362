// Stand-in for an ad SDK holder, reached only by a dead BackgroundTask branch; compile only.
package com.google.android.gms.internal.ads;

public class j50 {
    public Object z;
}
