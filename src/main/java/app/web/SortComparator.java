/*
 * One comparator class whose kind picks the ordering. Notifications sort newest first. Ranked
 * items sort preferred first, then by rank. Files sort by name descending, by a fixed-length name
 * prefix, or newest modified first. Byte arrays sort by length, then content. Report attributes
 * sort by key.
 */
package app.web;

import com.tornevex.advancedWebView.Activities.Notifications;

import java.io.File;
import java.util.Comparator;

import items.NotificationItem;
import persistence.ReportPersistence;
import ranking.RankedItem;
import reports.ReportAttribute;
import reports.ReportAttributeImpl;

public final class SortComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                NotificationItem firstNotification = (NotificationItem) first;
                NotificationItem secondNotification = (NotificationItem) second;
                // The arguments are swapped, so the larger (newer) timestamp sorts first.
                return Long.compare(secondNotification.timestamp, firstNotification.timestamp);
            case 1:
                RankedItem firstItem = (RankedItem) first;
                RankedItem secondItem = (RankedItem) second;
                // A preferred item always comes before a non-preferred one. Two items with the
                // same preference are ordered by ascending rank value, so ranks 3 and 1 put 1
                // first.
                if (firstItem.isPreferred() && !secondItem.isPreferred()) {
                    return -1;
                }
                return (!secondItem.isPreferred() || firstItem.isPreferred()) ? Integer.compare(firstItem.getRank().getValue(), secondItem.getRank().getValue()) : 1;
            case 2:
                // Comparing second to first reverses name order, so "b.log" sorts before "a.log".
                return ((File) second).getName().compareTo(((File) first).getName());
            case 3:
                // Only the first prefixLength characters are compared, so names sharing that
                // prefix compare equal. A shorter name makes substring throw
                // StringIndexOutOfBoundsException.
                return ((File) first).getName().substring(0, ReportPersistence.prefixLength).compareTo(((File) second).getName().substring(0, ReportPersistence.prefixLength));
            case 4:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                // Shorter arrays sort first. Arrays of equal length are compared byte by byte as
                // signed values, so 0x80 (-128) sorts before 0x01.
                if (firstBytes.length == secondBytes.length) {
                    for (int i = 0; i < firstBytes.length; i++) {
                        byte firstByte = firstBytes[i];
                        byte secondByte = secondBytes[i];
                        if (firstByte != secondByte) {
                            return firstByte - secondByte;
                        }
                    }
                    return 0;
                }
                return firstBytes.length - secondBytes.length;
            case 5:
                // Newest modification time comes first. A missing file reports 0 and so sorts
                // last.
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
            default:
                ReportAttribute firstAttribute = (ReportAttribute) first;
                ReportAttribute secondAttribute = (ReportAttribute) second;
                // Both arguments must be ReportAttributeImpl instances, and the first key must be
                // non-null.
                return ((ReportAttributeImpl) firstAttribute).key.compareTo(((ReportAttributeImpl) secondAttribute).key);
        }
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }
}
