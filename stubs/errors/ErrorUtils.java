// Stand-in for the Kotlin helper the push SDK uses to attach a suppressed exception.
package errors;

public final class ErrorUtils {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
