// Stand-in for the measurement library's holder of the "measurement.test.*" flag group, reached only by the
// dead flag readers in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class TestFlagGroup {
    public static final FlagSupplier SUPPLIER = new FlagSupplier(new Object());
}
