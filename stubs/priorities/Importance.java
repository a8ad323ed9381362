// Stand-in for the data-transport library's priority, reached only by a dead DeferredAction branch; compile only.
package priorities;

public enum Importance {
    HIGHEST
}
