// Stand-in for a library stream item, reached only by a dead DeferredAction branch; compile only.
package items;

public class StreamItem {
}
