// Stand-in for the push SDK's thread helper (suspendifyOnThread), which can't be had here.
package threads;

public final class BackgroundRunner {
    /** Runs the task on a new thread, or on the caller's when onNewThread is false. */
    public static void run(boolean onNewThread, Runnable task) {
        if (onNewThread) {
            new Thread(task, "OS_INIT").start();
        } else {
            task.run();
        }
    }
}
