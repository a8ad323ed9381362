// Stand-in for an ad SDK flag task, reached only by a dead EventReceiver branch; compile only.
package dispatch;

import android.util.Log;

public final class FlagRunnable implements Runnable {
    public final Object owner;
    public final boolean flag;
    public final int kind;

    public FlagRunnable(Object owner, boolean flag, int kind) {
        this.owner = owner;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.v("Ads", "Flag task " + kind + ": " + flag);
    }
}
