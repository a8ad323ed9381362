// Stand-in for the Play services safe-parcel writer, reached only by dead analytics parcels; compile only.
package parcelio;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public final class ParcelWriter {
    // A field header holds the id in the low 16 bits and the size in the high ones; 0xFFFF means
    // the size follows as its own int.
    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(id | 0xFFFF0000);
            out.writeInt(size);
        } else {
            out.writeInt(id | size << 16);
        }
    }

    public static int beginObjectHeader(Parcel out, int id) {
        out.writeInt(id | 0xFFFF0000);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObjectHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            out.writeString(value);
            finishObjectHeader(out, start);
        }
    }

    public static void writeByteArray(Parcel out, int id, byte[] value) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            out.writeByteArray(value);
            finishObjectHeader(out, start);
        }
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        if (value != null) {
            int start = beginObjectHeader(out, id);
            out.writeBundle(value);
            finishObjectHeader(out, start);
        }
    }

    public static void writeIntegerList(Parcel out, int id, List values) {
        if (values != null) {
            int start = beginObjectHeader(out, id);
            out.writeInt(values.size());
            for (Object value : values) {
                out.writeInt((Integer) value);
            }
            finishObjectHeader(out, start);
        }
    }
}
