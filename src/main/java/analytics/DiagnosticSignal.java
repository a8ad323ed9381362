/*
 * Immutable parcelable record of a named signal with metadata, a count and a sum. It compares by
 * value across all four fields and writes itself to a Parcel under numbered field headers.
 */
package analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import creators.ParcelCreator;
import parcelable.BaseSafeParcel;
import parcelio.ParcelWriter;
import strings.StringAppender;

public final class DiagnosticSignal extends BaseSafeParcel {

    public static final Parcelable.Creator<DiagnosticSignal> CREATOR = new ParcelCreator(21);

    public final String signalName;
    public final String signalMetadata;
    public final int count;
    public final long sum;

    /**
     * Argument order (count, sum, name, metadata) differs from field order, so callers must pass
     * values in this order.
     */
    public DiagnosticSignal(int count, long sum, String signalName, String signalMetadata) {
        this.signalName = signalName;
        this.signalMetadata = signalMetadata;
        this.count = count;
        this.sum = sum;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiagnosticSignal)) {
            return false;
        }
        DiagnosticSignal diagnosticSignal = (DiagnosticSignal) o;
        return Objects.equals(this.signalName, diagnosticSignal.signalName) && Objects.equals(this.signalMetadata, diagnosticSignal.signalMetadata) && this.count == diagnosticSignal.count && this.sum == diagnosticSignal.sum;
    }

    @Override
    public final int hashCode() {
        Object name = this.signalName;
        Object metadata = this.signalMetadata;
        Integer boxedCount = this.count;
        Long boxedSum = this.sum;
        // Hashes the same four fields that equals compares, so equal signals hash equally, and
        // Objects.hash accepts null strings.
        return Objects.hash(new Object[]{name, metadata, boxedCount, boxedSum});
    }

    @Override
    public final String toString() {
        String name = this.signalName;
        int nameLength = String.valueOf(name).length();
        String metadata = this.signalMetadata;
        int metadataLength = String.valueOf(metadata).length();
        int count = this.count;
        int countLength = String.valueOf(count).length();
        long sum = this.sum;
        // The capacity is exact: 54 is the combined length of the two literals around the name, 9
        // is ', count=', 6 is ', sum=', and the extra 1 is the closing brace. For example, name a,
        // metadata b, count 2 and sum 10 give 1+54+1+9+1+6+2=74, plus 1 is 75.
        int capacity = nameLength + 54 + metadataLength + 9 + countLength + 6 + String.valueOf(sum).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        StringAppender.appendAll(sb, "DiagnosticSignalParcel{signalName='", name, "', signalMetadata='", metadata);
        return sb.append("', count=").append(count).append(", sum=").append(sum).append('}').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is handed to finishObjectHeader to close the object, and the
        // fields use ids 2 to 5.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.signalName);
        ParcelWriter.writeString(parcel, 3, this.signalMetadata);
        // The int and the long each get an explicit header with their byte size, 4 and 8, before
        // the raw value is written.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.sum);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
