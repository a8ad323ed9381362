// Stand-in for a library future holder, reached only by a dead n_2 branch; compile only.
package holders;

public class FutureHolder {
    public Object future;
}
