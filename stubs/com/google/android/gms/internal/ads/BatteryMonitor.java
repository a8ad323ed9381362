// Stand-in for an ad SDK battery monitor, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

public class BatteryMonitor {
    public Object handler;
}
