// Stand-in for an activity-library entry under this minified name, reached only by a dead n_2 branch; compile
// only.
package androidx.activity;

public class k0_2 {
}
