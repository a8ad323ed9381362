// Stand-in for a library cache lock object, reached only by dead analytics code; compile only.
package locks;

public final class CacheLock {
}
