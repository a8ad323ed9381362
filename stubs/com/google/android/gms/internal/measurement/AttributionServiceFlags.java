// Stand-in for the measurement library's factory of the "measurement.rb.attribution.service*" flags, reached
// only by the dead flag readers in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class AttributionServiceFlags {
    public static final FlagFactory FACTORY = new FlagFactory();
}
