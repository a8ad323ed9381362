// Stand-in for the Play services precondition helper, reached only by dead analytics code; compile only.
package client;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
