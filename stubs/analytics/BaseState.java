// Stand-in for the measurement library's state holder base, reached only by the dead analytics classes;
// compile only.
package analytics;

public class BaseState {
    public final Object appMeasurement;

    public BaseState(AppMeasurementImpl appMeasurement) {
        this.appMeasurement = appMeasurement;
    }
}
