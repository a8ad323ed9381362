// Stand-in for the measurement library's holder of the "measurement.rb.attribution.service*" flag group,
// reached only by the dead flag readers in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class AttributionServiceFlagGroup {
    public static final FlagSupplier SUPPLIER = new FlagSupplier(new Object());
}
