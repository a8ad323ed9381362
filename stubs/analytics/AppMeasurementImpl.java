// Stand-in for the measurement library's service hub, reached only by dead branches; compile only.
package analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.MeasurementWorker;

public class AppMeasurementImpl {
    public Context context;
    public Logger logger;
    public ConsentState consentState;
    public ConfigReader configReader;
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

    // Fails when the component was never created.
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class AppSettings {
        public String appId;

        public String getAppId() {
            return appId;
        }
    }
}
