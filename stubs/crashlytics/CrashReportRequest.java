// Stand-in for the crash reporter's crash-time request, reached only by dead CallbackAdapter branches;
// compile only.
package crashlytics;

public class CrashReportRequest {
    public Throwable throwable;
    public ReportController controller;
}
