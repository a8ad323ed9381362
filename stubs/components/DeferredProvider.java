// Stand-in for the Firebase components deferred provider, reached only by a dead DeferredAction branch; compile only.
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ProviderHandler handler;
    public ValueProvider delegate = EMPTY;
}
