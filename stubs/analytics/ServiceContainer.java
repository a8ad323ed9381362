// Stand-in for the measurement library's service container, reached only by dead branches; compile only.
package analytics;

import com.google.android.gms.internal.measurement.c9_2;

public class ServiceContainer {
    public AppMeasurementImpl appMeasurement;
    public c9_2 database;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
