// Stand-in for a library key-value store, reached only by a dead DeferredAction branch; compile only.
package crash;

import java.util.HashMap;
import java.util.Map;

public class CrashReporter {
    public final Map<String, Object> values = new HashMap<>();

    public synchronized void putValue(String key, Object value) {
        values.put(key, value);
    }
}
