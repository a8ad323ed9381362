// Stand-in for a library value loader, reached only by a dead n_2 branch; compile only.
package loaders;

public interface ValueLoader {
    Object load() throws Exception;
}
