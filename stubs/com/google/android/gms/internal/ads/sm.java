// Stand-in for an ad SDK flag holder, reached only by a dead BackgroundTask branch; compile only.
package com.google.android.gms.internal.ads;

public final class sm {
    public static final Setting b = new Setting(Boolean.FALSE);

    public static final class Setting {
        public final Object value;

        public Setting(Object value) {
            this.value = value;
        }

        public Object r() {
            return value;
        }
    }
}
