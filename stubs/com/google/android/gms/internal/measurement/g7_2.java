// Stand-in for the measurement library's EES config, reached only by dead analytics code; compile only.
package com.google.android.gms.internal.measurement;

public class g7_2 {
    public final byte[] data;

    public g7_2(byte[] data) {
        this.data = data;
    }
}
