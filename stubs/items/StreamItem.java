// Stand-in for a library stream item, reached only by a dead n_2 branch; compile only.
package items;

public class StreamItem {
}
