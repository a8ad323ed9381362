// Stand-in for an ad SDK flag holder, reached only by a dead BackgroundTask branch; compile only.
package com.google.android.gms.internal.ads;

public final class AdFlags {
    public static final Setting contentFetchEnabled = new Setting(Boolean.FALSE);

    public static final class Setting {
        public final Object value;

        public Setting(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
