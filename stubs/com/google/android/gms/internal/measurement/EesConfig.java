// Stand-in for the measurement library's EES config, reached only by dead analytics code; compile only.
package com.google.android.gms.internal.measurement;

public class EesConfig {
    public final byte[] data;

    public EesConfig(byte[] data) {
        this.data = data;
    }
}
