// Stand-in for an activity-library entry under this minified name, reached only by a dead DeferredAction branch;
// compile only.
package androidx.activity;

public class k0_2 {
}
