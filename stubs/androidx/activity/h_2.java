// Stand-in for an activity-library task under this minified name, reached only by a dead DeferredAction branch; compile
// only.
package androidx.activity;

public final class h_2 implements Runnable {
    public final k0_2 entry;
    public final o_2 owner;
    public boolean ran;

    public h_2(k0_2 entry, o_2 owner) {
        this.entry = entry;
        this.owner = owner;
    }

    @Override
    public void run() {
        ran = true;
    }
}
