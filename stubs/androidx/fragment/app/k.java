// Stand-in for a fragment-library controller under this minified name, reached only by a dead DeferredAction
// constructor; compile only.
package androidx.fragment.app;

public class k {
}
