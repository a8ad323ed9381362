// Stand-in for a Firebase components provider, reached only by dead DeferredAction branches; compile only.
package inject;

public interface ValueProvider {
    Object get();
}
