// Stand-in for a library precondition helper, reached only by a dead BackgroundTask branch; compile only.
package support;

public final class Preconditions {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
