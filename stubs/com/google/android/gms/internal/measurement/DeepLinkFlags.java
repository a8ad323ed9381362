// Stand-in for the measurement library's deep link flags (a: a String flag, b: a Boolean flag), reached only
// by the dead flag readers in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class DeepLinkFlags {
    public static final Flag a = new Flag("");
    public static final Flag b = new Flag(Boolean.FALSE);
}
