/*
 * Parcelable event record holding a timestamp, payload bytes, name, parameter bundle, type,
 * duration and tag, serialized as seven numbered fields.
 */
package analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelable.BaseSafeParcel;
import parcelio.ParcelWriter;

public final class EventParcel extends BaseSafeParcel {

    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(24);

    public final long timestamp;
    public final String name;
    public final Bundle params;
    public final int type;
    public final long duration;
    /**
     * tag and payload are the only non-final fields and can be replaced after construction.
     */
    public String tag;
    public byte[] payload;

    /**
     * Argument order differs from field declaration order; payload comes second here, matching its
     * field id 2 in the parcel.
     */
    public EventParcel(long timestamp, byte[] payload, String name, Bundle params, int type, long duration, String tag) {
        this.timestamp = timestamp;
        this.payload = payload;
        this.name = name;
        this.params = params;
        this.type = type;
        this.duration = duration;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel out, int dest) {
        // Fields are written with ids 1 to 7. Each primitive gets a size header (8 for the longs,
        // 4 for the int) before its raw value.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 8);
        out.writeLong(this.timestamp);
        ParcelWriter.writeByteArray(out, 2, this.payload);
        ParcelWriter.writeString(out, 3, this.name);
        ParcelWriter.writeBundle(out, 4, this.params);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.type);
        ParcelWriter.writeHeader(out, 6, 8);
        out.writeLong(this.duration);
        ParcelWriter.writeString(out, 7, this.tag);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
