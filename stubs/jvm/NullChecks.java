// Stand-in for Kotlin's parameter null check, reached only by dead branches (EventReceiver, CancelHandler);
// compile only.
package jvm;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
