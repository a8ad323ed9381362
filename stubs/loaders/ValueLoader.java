// Stand-in for a library value loader, reached only by a dead DeferredAction branch; compile only.
package loaders;

public interface ValueLoader {
    Object load() throws Exception;
}
