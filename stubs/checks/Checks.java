// Stand-in for an RPC library's precondition helper, reached only by a dead DeferredAction branch; compile only.
package checks;

public final class Checks {
    public static void require(Object argument, String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(message, argument));
        }
    }
}
