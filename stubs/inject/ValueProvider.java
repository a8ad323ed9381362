// Stand-in for a Firebase components provider, reached only by dead n_2 branches; compile only.
package inject;

public interface ValueProvider {
    Object get();
}
