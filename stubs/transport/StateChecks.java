// Stand-in for WorkManager's state helper, reached only by dead app.ads.legacy code; compile only.
package transport;

public final class StateChecks {
    // Succeeded (2), failed (3) and cancelled (5) are the finished states.
    public static boolean isFinished(int state) {
        return state == 2 || state == 3 || state == 5;
    }
}
