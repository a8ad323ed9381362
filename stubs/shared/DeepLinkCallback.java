// Stand-in for a library in-use tracker, reached only by dead BackgroundTask branches; compile only.
package shared;

import java.util.HashSet;
import java.util.Set;

public abstract class DeepLinkCallback {
    public final Set<Object> activeObjects = new HashSet<>();

    public abstract void refresh();
}
