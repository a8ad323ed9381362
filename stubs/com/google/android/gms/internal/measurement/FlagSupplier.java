// Stand-in for the measurement library's memoized flag-group supplier, reached only by the dead flag readers
// in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class FlagSupplier {
    public final Instance y;

    public FlagSupplier(Object group) {
        this.y = new Instance(group);
    }

    public Object get() {
        return y.y;
    }

    public static final class Instance {
        public final Object y;

        Instance(Object y) {
            this.y = y;
        }
    }
}
