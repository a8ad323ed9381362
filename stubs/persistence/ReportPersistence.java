// Stand-in for the crash reporter's file store, reached only by a dead SortComparator branch; compile only.
package persistence;

public final class ReportPersistence {
    public static int prefixLength = 35;
}
