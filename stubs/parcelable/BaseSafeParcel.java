// Stand-in for the Play services safe-parcel base, reached only by dead analytics parcels; compile only.
package parcelable;

import android.os.Parcelable;

public abstract class BaseSafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
