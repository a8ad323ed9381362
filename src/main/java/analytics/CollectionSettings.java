/*
 * Holds collection start-up settings: the application context and the given start and end times.
 * When init parameters are supplied, it also copies their collection flag, timestamp, id and a
 * default drawn from their extras.
 */
package analytics;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.InitParams;

import client.Preconditions;

public final class CollectionSettings {

    public final Context context;
    public InitParams settings;
    public final Long startTime;
    public final Long endTime;
    public boolean dataCollectionEnabled = true;

    public long timestamp;
    public String settingsId;
    public Boolean defaultCollectionEnabled;

    public CollectionSettings(Context context, InitParams initParams, Long startTime, Long endTime) {
        Preconditions.checkNotNull(context);
        // Keeps the application context rather than the caller's, and both the context and its
        // application context must be non-null.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.startTime = startTime;
        this.endTime = endTime;
        if (initParams != null) {
            this.settings = initParams;
            this.dataCollectionEnabled = initParams.dataCollectionEnabled;
            this.timestamp = initParams.timestamp;
            this.settingsId = initParams.settingsId;
            BaseBundle bundle = initParams.extras;
            if (bundle != null) {
                // A missing key in the extras yields true. Without initParams or extras this field
                // stays null, and dataCollectionEnabled keeps its default of true only when
                // initParams is null.
                this.defaultCollectionEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
