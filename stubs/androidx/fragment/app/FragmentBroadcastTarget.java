// Stand-in for a fragment-library receiver target, reached only by a dead EventReceiver branch; compile only.
package androidx.fragment.app;

public abstract class FragmentBroadcastTarget {
    public abstract void onBroadcast();
}
