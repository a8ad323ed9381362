// Stand-in for the measurement library's service connection, reached only by dead branches; compile only.
package analytics;

import android.os.SystemClock;

public class MeasurementConnection {
    public MeasurementServiceInterface service;
    public Object host;
    public long lastCallTime;

    public void recordServiceCall() {
        lastCallTime = SystemClock.elapsedRealtime();
    }
}
