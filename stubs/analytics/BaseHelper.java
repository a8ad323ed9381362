// Stand-in for the measurement library's component base, reached only by dead branches; compile only.
package analytics;

public abstract class BaseHelper {
    public final Object appMeasurement;

    public BaseHelper(AppMeasurementImpl appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    public final void ensureInitialized() {
        AppMeasurementImpl.checkInitialized(appMeasurement);
    }

    public abstract boolean isNetworkLimited();
}
