// Stand-in for a measurement-library flag factory holder, reached only by the dead flag readers in analytics;
// compile only.
package com.google.android.gms.internal.measurement;

public final class i6_2 {
    public static final FlagFactory FACTORY = new FlagFactory();
}
