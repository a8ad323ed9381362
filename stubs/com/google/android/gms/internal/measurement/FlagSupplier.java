// Stand-in for the measurement library's memoized flag-group supplier, reached only by the dead flag readers
// in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class FlagSupplier {
    public final Instance instance;

    public FlagSupplier(Object group) {
        this.instance = new Instance(group);
    }

    public Object get() {
        return instance.value;
    }

    public static final class Instance {
        public final Object value;

        Instance(Object value) {
            this.value = value;
        }
    }
}
