/*
 * Base for work run once after a delay on the main thread, with subclasses supplying runTask.
 * schedule posts a single runnable through a handler shared by every instance and records when it
 * posted, and cancel removes the post and clears that record. isScheduled reports whether the
 * recorded time is non-zero.
 */
package analytics;

import android.os.Handler;

import com.google.android.gms.internal.ads.GmsHandler;

import client.Preconditions;
import runnables.DelayedRunnable;

public abstract class DelayedTask {
    public final AppContext appContext;
    public final DelayedRunnable scheduledRunnable;
    /**
     * Zero means nothing is scheduled. The field is volatile so isScheduled on another thread sees
     * the latest schedule or cancel.
     */
    public volatile long scheduledTimestamp;

    public static volatile GmsHandler handler;

    public DelayedTask(AppContext appContext) {
        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
        this.scheduledRunnable = new DelayedRunnable(this, 28, appContext);
    }

    public final void schedule(long timeMillis) {
        // Cancelling first keeps at most one post of scheduledRunnable pending, so a negative
        // delay only cancels.
        cancel();

        if (timeMillis >= 0) {
            AppContext appContext = this.appContext;
            appContext.getClock().getClass();
            this.scheduledTimestamp = System.currentTimeMillis();
            // postDelayed returns false when the post fails, for example because the looper is
            // quitting, and the timestamp stays set in that case.
            if (!getHandler().postDelayed(this.scheduledRunnable, timeMillis)) {
                appContext.getLogger().error.logWithValue(Long.valueOf(timeMillis), "Failed to schedule delayed post. time");
            }
        }
    }

    public final boolean isScheduled() {
        return this.scheduledTimestamp != 0;
    }

    public final void cancel() {
        this.scheduledTimestamp = 0;
        getHandler().removeCallbacks(this.scheduledRunnable);
    }

    public abstract void runTask();

    // Lazily creates one main-looper handler shared by all tasks.
    public final Handler getHandler() {
        Handler handler;
        // The fast path reads the volatile field without locking, and the synchronized block
        // re-checks it so concurrent first calls still create only one handler.
        if (DelayedTask.handler != null) {
            return DelayedTask.handler;
        }

        synchronized (DelayedTask.class) {
            if (DelayedTask.handler == null) {
                AppContext appContext = this.appContext;
                DelayedTask.handler = new GmsHandler(appContext.getContext().getMainLooper(), 1);
            }
            handler = DelayedTask.handler;
        }
        return handler;
    }
}
