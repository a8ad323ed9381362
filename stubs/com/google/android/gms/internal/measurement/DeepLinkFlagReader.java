// Stand-in for the measurement library's deep link flag group that DeepLinkFlagGroup supplies, reached only
// by the dead flag readers in analytics; compile only.
package com.google.android.gms.internal.measurement;

public final class DeepLinkFlagReader {
}
