// Stand-in for a fragment-library controller under this minified name, reached only by a dead n_2
// constructor; compile only.
package androidx.fragment.app;

public class k {
}
