// Stand-in for a Firebase components deferred handler, reached only by a dead DeferredAction branch; compile only.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
