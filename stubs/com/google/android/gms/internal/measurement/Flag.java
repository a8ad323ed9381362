// Stand-in for a measurement-library flag, reached only by the dead flag readers in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    // Nothing overrides flags here, so each reads its default value.
    public Object get() {
        return value;
    }
}
