// Stand-in for a library ranked item, reached only by a dead SortComparator branch; compile only.
package ranking;

public interface RankedItem {
    boolean isPreferred();

    Rank getRank();

    interface Rank {
        int getValue();
    }
}
