/*
 * Parcelable wrapper around a list of integers with a single list field; the factory builds it
 * from one version number.
 */
package analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.VersionParcel;

import java.util.ArrayList;
import java.util.List;

import creators.ParcelCreator;
import parcelable.BaseSafeParcel;
import parcelio.ParcelWriter;

public final class IntegerListParcel extends BaseSafeParcel {
    public static final Parcelable.Creator<IntegerListParcel> CREATOR = new ParcelCreator(25);

    /**
     * Raw List stored exactly as passed to the constructor.
     */
    public final List values;

    public IntegerListParcel(ArrayList values) {
        this.values = values;
    }

    /**
     * Needs at least one argument, since an empty call throws ArrayIndexOutOfBoundsException, and
     * only the first parcel's version is kept.
     */
    public static IntegerListParcel of(VersionParcel... versionParcels) {
        ArrayList values = new ArrayList(1);
        values.add(Integer.valueOf(versionParcels[0].version));
        return new IntegerListParcel(values);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // The whole list goes out as field id 1.
        ParcelWriter.writeIntegerList(out, 1, this.values);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
