// Stand-in for a library item handler, reached only by a dead DeferredAction branch; compile only.
package streams;

import items.StreamItem;

public interface StreamHandler {
    void onItem(StreamItem item);
}
