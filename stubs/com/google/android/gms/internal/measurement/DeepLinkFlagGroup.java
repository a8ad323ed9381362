// Stand-in for the measurement library's holder of the flag group loaded before the deferred deep link flag
// is read, reached only by the dead flag readers and CallbackAdapter in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class DeepLinkFlagGroup {
    public static final FlagSupplier SUPPLIER = new FlagSupplier(new DeepLinkFlagReader());

    public static DeepLinkFlagReader load() {
        return (DeepLinkFlagReader) SUPPLIER.get();
    }
}
