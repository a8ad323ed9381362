/*
 * Logs SDK initialization events through the host's EventLogger, with behavior set by the
 * constructor used. The service constructor sets mode 0, which gates each event on config flags.
 * The two-argument constructor sets mode 1, which always logs the timed sdk_init event.
 */
package analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SdkInitTask implements Runnable {
    /**
     * 0 from the three-argument constructor and 1 from the two-argument one; any value other than
     * 0 takes the default branch.
     */
    public final int mode;
    public final long startTime;
    public final AppMeasurementImpl host;

    public SdkInitTask(AppMeasurementDynamiteService service, AppMeasurementImpl appMeasurementImpl, long startTime) {
        this.mode = 0;
        this.host = appMeasurementImpl;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AppMeasurementImpl host = this.host;
                ConfigReader config = host.configReader;
                EventLogger eventLogger = host.eventLogger;
                // legacy_initialize is logged whenever its flag is set, independently of the
                // sdk_init check below.
                if (config.isEnabled(null, FlagRegistry.LEGACY_INIT_ENABLED)) {
                    AppMeasurementImpl.checkInitialized(eventLogger);
                    eventLogger.logSimpleEvent("legacy_initialize");
                }
                // sdk_init needs both flags, and each logged event first checks that the logger is
                // initialized.
                if (config.isEnabled(null, FlagRegistry.SDK_INIT_ENABLED) && config.isEnabled(null, FlagRegistry.SDK_INIT_TRACKING)) {
                    AppMeasurementImpl.checkInitialized(eventLogger);
                    eventLogger.logTimedEvent("sdk_init", this.startTime);
                }
                return;
            }
            default: {
                EventLogger eventLogger = this.host.eventLogger;
                AppMeasurementImpl.checkInitialized(eventLogger);
                eventLogger.logTimedEvent("sdk_init", this.startTime);
                return;
            }
        }
    }

    /**
     * startTime is passed unchanged to logTimedEvent.
     */
    public SdkInitTask(AppMeasurementImpl appMeasurementImpl, long startTime) {
        this.mode = 1;
        this.host = appMeasurementImpl;
        this.startTime = startTime;
    }
}
