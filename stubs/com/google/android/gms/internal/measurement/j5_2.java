// Stand-in for a measurement-library flag holder, reached only by the dead flag readers in analytics; compile
// only.
package com.google.android.gms.internal.measurement;

public final class j5_2 {
    public static final Flag a = new Flag(Boolean.FALSE);
}
