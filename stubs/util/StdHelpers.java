// Stand-in for Kotlin standard-library helpers, reached only by dead BackgroundTask code; compile only.
package util;

import java.io.Closeable;

import sets.SetCollector;

public final class StdHelpers {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }

    public static SetCollector buildSet(SetCollector collector) {
        return collector;
    }
}
