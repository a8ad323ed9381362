// Stand-in for an ad SDK player event, reached only by a dead EventReceiver branch; compile only.
package com.google.android.gms.internal.ads;

public class df_2 {
    public final int reason;

    public df_2(int reason) {
        this.reason = reason;
    }
}
