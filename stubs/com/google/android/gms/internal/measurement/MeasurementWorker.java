// Stand-in for the measurement library's worker thread, reached only by dead branches; compile only.
package com.google.android.gms.internal.measurement;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MeasurementWorker {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }
}
