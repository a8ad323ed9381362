// Stand-in for a library future holder, reached only by a dead DeferredAction branch; compile only.
package holders;

public class FutureHolder {
    public Object future;
}
