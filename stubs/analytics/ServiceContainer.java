// Stand-in for the measurement library's service container, reached only by dead branches; compile only.
package analytics;

import com.google.android.gms.internal.measurement.MeasurementDatabase;

public class ServiceContainer {
    public AppMeasurementImpl appMeasurement;
    public MeasurementDatabase database;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
