// Stand-in for the Firebase components lazy set, reached only by a dead DeferredAction branch; compile only.
package components;

import java.util.HashSet;
import java.util.Set;

import inject.ValueProvider;

public class LazySet {
    public final Set<ValueProvider> pendingProviders = new HashSet<>();
    public Set<Object> values;
}
