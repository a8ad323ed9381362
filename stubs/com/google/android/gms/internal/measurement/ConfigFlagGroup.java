// Stand-in for the measurement library's holder of the general config flag group (the "measurement.*" flags
// built by ConfigFlags), reached only by the dead flag readers in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class ConfigFlagGroup {
    public static final FlagSupplier SUPPLIER = new FlagSupplier(new Object());
}
