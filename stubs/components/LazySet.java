// Stand-in for the Firebase components lazy set, reached only by a dead DeferredAction branch; compile only.
package components;

import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public final Set<Provider> pendingProviders = new HashSet<>();
    public Set<Object> values;
}
