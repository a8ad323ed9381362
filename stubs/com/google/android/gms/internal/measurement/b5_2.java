// Stand-in for a measurement-library flag group holder, reached only by the dead flag readers in analytics;
// compile only.
package com.google.android.gms.internal.measurement;

public final class b5_2 {
    public static final FlagSupplier SUPPLIER = new FlagSupplier(new c5_2());
}
