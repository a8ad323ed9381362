// Stand-in for a measurement-library version parcel, reached only by dead analytics code; compile only.
package com.google.android.gms.internal.measurement;

public class VersionParcel {
    public int version;
}
