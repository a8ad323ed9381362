// Stand-in for the measurement library's flag factory, reached only by the dead flag readers in analytics;
// compile only.
package com.google.android.gms.internal.measurement;

public final class FlagFactory {
    public Flag longFlag(int index, long defaultValue, String name) {
        return new Flag(defaultValue);
    }

    public Flag booleanFlag(boolean defaultValue, int index, String name) {
        return new Flag(defaultValue);
    }

    public Flag stringFlag(String name, int index, String defaultValue) {
        return new Flag(defaultValue);
    }
}
