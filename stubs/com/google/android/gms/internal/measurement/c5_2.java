// Stand-in for a measurement-library flag group, reached only by the dead flag readers in analytics; compile
// only.
package com.google.android.gms.internal.measurement;

public final class c5_2 {
}
