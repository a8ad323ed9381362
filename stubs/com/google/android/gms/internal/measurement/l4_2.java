// Stand-in for a measurement-library flag group holder, reached only by the dead flag readers in analytics;
// compile only.
package com.google.android.gms.internal.measurement;

public final class l4_2 {
    public static final FlagSupplier z = new FlagSupplier(new m4());

    public static m4 a() {
        return (m4) z.get();
    }
}
