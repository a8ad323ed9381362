// Stand-in for a library array map, reached only by the dead o00 runnable; compile only.
package collections;

import java.util.HashMap;

public class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
