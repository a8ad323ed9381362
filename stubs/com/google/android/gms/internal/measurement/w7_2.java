// Stand-in for the measurement library's init-parameters parcel, reached only by dead analytics code; compile
// only.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class w7_2 {
    public boolean A;
    public long z;
    public String C;
    public Bundle B;
}
