// Stand-in for a lifecycle-library holder under this minified name, reached only by a dead DeferredAction branch;
// compile only.
package androidx.lifecycle;

public class s0_2 {
    public Object y;
}
