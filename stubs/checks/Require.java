// Stand-in for a library precondition helper, reached only by dead app.ads.legacy code; compile only.
package checks;

public final class Require {
    public static <T> T notNull(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name);
        }
        return reference;
    }
}
