// Stand-in for a fragment-library receiver target under this minified name, reached only by a dead
// EventReceiver branch; compile only.
package androidx.fragment.app;

public abstract class g_2 {
    public abstract void k();
}
