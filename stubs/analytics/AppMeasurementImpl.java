// Stand-in for the measurement library's service hub, reached only by dead branches; compile only.
package analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementWorker;

public class AppMeasurementImpl {
    public Context context;
    public Logger logger;
    public ConsentState consent;
    public ConsentState consentState;
    public ConfigReader configReader;
    public ConfigReader config;
    public DeepLinkHandler deepLinkHandler;
    public EventLogger eventLogger;
    public MeasurementWorker worker;
    public Object clock;
    public AppSettings appSettings;
    public boolean disabled;

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public boolean isDisabled() {
        return disabled;
    }

    // Every check fails the same way when the component was never created.
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkConsent(Object component) {
        checkInitialized(component);
    }

    public static void requireLogger(Object component) {
        checkInitialized(component);
    }

    public static void requireInitialized(Object component) {
        checkInitialized(component);
    }

    public static void requireEventLogger(Object component) {
        checkInitialized(component);
    }

    public static void requireDeepLinkHandler(Object component) {
        checkInitialized(component);
    }

    public static final class AppSettings {
        public String appId;

        public String getAppId() {
            return appId;
        }
    }
}
