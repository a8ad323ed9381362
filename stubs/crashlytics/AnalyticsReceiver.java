// Stand-in for the crash reporter's analytics receiver, reached only by dead CallbackAdapter branches;
// compile only.
package crashlytics;

public class AnalyticsReceiver {
    public CrashReporter crashReporter;
}
