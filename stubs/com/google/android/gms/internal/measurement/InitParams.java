// Stand-in for the measurement library's init-parameters parcel, reached only by dead analytics code; compile
// only.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class InitParams {
    public boolean dataCollectionEnabled;
    public long timestamp;
    public String settingsId;
    public Bundle extras;
}
