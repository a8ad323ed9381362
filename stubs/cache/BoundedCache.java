// Stand-in for a library LRU cache base, reached only by dead analytics code; compile only.
package cache;

import analytics.CallbackAdapter;
import locks.CacheLock;

public abstract class BoundedCache {
    public final CacheLock lock = new CacheLock();
    // Kind 9 backs the adapter with an access-ordered map.
    public final CallbackAdapter map = new CallbackAdapter(9);
    public final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract Object create(Object key);
}
