package analytics;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.w7_2;

import client.Checks;

public final class CollectionSettings {

    public final Context context;
    public w7_2 settings;
    public final Long startTime;
    public final Long endTime;
    public boolean dataCollectionEnabled = true;

    public long timestamp;
    public String settingsId;
    public Boolean defaultCollectionEnabled;

    public CollectionSettings(Context context, w7_2 initParams, Long startTime, Long endTime) {
        Checks.checkNotNull(context);
        // Keeps the application context, so an activity context passed in is not retained.
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);
        this.context = applicationContext;
        this.startTime = startTime;
        this.endTime = endTime;
        // Without initParams, collection stays enabled, timestamp stays 0, and settingsId and
        // defaultCollectionEnabled stay null.
        if (initParams != null) {
            this.settings = initParams;
            this.dataCollectionEnabled = initParams.A;
            this.timestamp = initParams.z;
            this.settingsId = initParams.C;
            BaseBundle bundle = initParams.B;
            if (bundle != null) {
                // A missing key reads as true. With no bundle, the value stays null.
                this.defaultCollectionEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
