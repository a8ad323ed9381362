// Stand-in for the crash reporter's breadcrumb writer, reached only by dead CallbackAdapter branches; compile
// only.
package crashlytics;

public final class BreadcrumbTask implements Runnable {
    public final CrashReporter reporter;
    public final long time;
    public final String message;

    public BreadcrumbTask(CrashReporter reporter, long time, String message) {
        this.reporter = reporter;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        synchronized (reporter.breadcrumbs) {
            reporter.breadcrumbs.add(time + " " + message);
        }
    }
}
