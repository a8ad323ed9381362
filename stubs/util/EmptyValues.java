// Stand-in for Kotlin's empty collections, reached only by dead BackgroundTask code; compile only.
package util;

import java.util.Collections;
import java.util.Set;

public final class EmptyValues {
    public static final Set EMPTY_SET = Collections.emptySet();
}
