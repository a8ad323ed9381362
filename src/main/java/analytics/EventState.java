/*
 * Extends BaseState with one mutable int counter, pendingCount, tied to an AppMeasurementImpl.
 */
package analytics;

public final class EventState extends BaseState {

    public int pendingCount;

    public EventState(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }
}
