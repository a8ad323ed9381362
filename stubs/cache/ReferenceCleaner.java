// Stand-in for a library reference cleaner, reached only by a dead BackgroundTask branch; compile only.
package cache;

import java.lang.ref.ReferenceQueue;

import refs.TrackedReference;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public void cleanUp(TrackedReference reference) {
        reference.clear();
    }
}
