// Stand-in for the Play services safe-parcel creators, reached only by dead analytics parcels; compile only.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    // No caller reads these parcels back.
    @Override
    public Object createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("Parcel kind " + kind + " is not read here");
    }

    @Override
    public Object[] newArray(int size) {
        return new Parcelable[size];
    }
}
