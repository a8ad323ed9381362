// Stand-in for a measurement-library worker task, reached only by a dead EventReceiver branch; compile only.
package tasks;

import android.util.Log;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IndexedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        Log.v("FA", "Running task " + kind + " for " + owner);
    }
}
