// Stand-in for the Room library's observer wrapper, reached only by a dead BackgroundTask branch; compile
// only.
package storage;

import java.util.Set;

public interface TableObserverWrapper {
    void notifyTables(Set tableIds);
}
