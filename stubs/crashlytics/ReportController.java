// Stand-in for the crash reporter's controller, reached only by dead CallbackAdapter branches; compile only.
package crashlytics;

import java.util.concurrent.Executor;

import tasks.BaseTask;

public class ReportController {
    public ReportManager reportManager;
    public Threads threads;

    // Nothing is kept to collect here, so the task completes at once.
    public static BaseTask collectReports(ReportController controller) {
        return new BaseTask(null);
    }

    public static class ReportManager {
        public BaseTask sendReports(Object settings, Executor executor) {
            return new BaseTask(null);
        }
    }

    public static class Threads {
        public Executor executor;
    }
}
