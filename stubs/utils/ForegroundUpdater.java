// Stand-in for WorkManager's foreground updater task, reached only by a dead DeferredAction branch; compile only.
package utils;

import com.google.common.util.concurrent.ListenableFuture;

import futures.SettableResult;

public class ForegroundUpdater {
    public SettableResult resultFuture;
    public Worker worker;

    public interface Worker {
        ListenableFuture getForegroundInfoAsync();
    }
}
