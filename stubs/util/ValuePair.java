// Stand-in for a library pair, reached only by dead analytics code; compile only.
package util;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
