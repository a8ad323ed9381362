/*
 * Handles the install referrer for AppMeasurementImpl. It checks whether the installed Play Store
 * is recent enough, stores a referrer built from a path and parameters into ConsentState along
 * with the current time, and decides from that time whether a refresh is due. The stored timestamp
 * links the methods: storeReferrer writes it, hasReferrerTimestamp treats a positive value as
 * present, and isReferrerRefreshDue compares its age with the REFERRER_RETRY_INTERVAL setting.
 */
package analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.MeasurementWorker;

import packagemanager.PackageManagerWrapper;
import packagemanager.Wrappers;

public final class InstallReferrerHelper {
   public final AppMeasurementImpl appMeasurement;

   /**
    * Logs and returns false when no PackageManager wrapper is available or when the lookup throws.
    * Otherwise it returns true only for versionCode 80837300 or higher.
    */
   public boolean isPlayStoreCompatible() {
      AppMeasurementImpl app = this.appMeasurement;
      int versionCode;
      try {
         PackageManagerWrapper packageManager = Wrappers.packageManager(app.context);
         if (packageManager == null) {
            Logger logger = app.logger;
            AppMeasurementImpl.checkInitialized(logger);
            logger.error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
         }
         versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode;
      } catch (Exception e) {
         Logger logger = app.logger;
         AppMeasurementImpl.checkInitialized(logger);
         logger.error.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
         return false;
      }

      return versionCode >= 80837300;
   }

   /**
    * Must run on the worker thread and does nothing while measurement is disabled. Each key
    * becomes a query parameter on the given path, so path "p" with a=1 gives "p?a=1". An empty
    * Bundle stores nothing and leaves the timestamp unchanged.
    */
   public final void storeReferrer(String path, Bundle params) {
      AppMeasurementImpl app = this.appMeasurement;
      MeasurementWorker worker = app.worker;
      ConsentState consentState = app.consentState;
      AppMeasurementImpl.checkInitialized(worker);
      worker.checkOnWorkerThread();
      if (!app.isDisabled()) {
         String referrer;
         if (params.isEmpty()) {
            referrer = null;
         } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : params.keySet()) {
               builder.appendQueryParameter(key, params.getString(key));
            }

            referrer = builder.build().toString();
         }

         if (!TextUtils.isEmpty(referrer)) {
            AppMeasurementImpl.checkInitialized(consentState);
            consentState.referrer.set(referrer);
            TimestampStore timestampStore = consentState.timestampStore;
            app.clock.getClass();
            timestampStore.setTimestamp(System.currentTimeMillis());
         }
      }

   }

   // True once a referrer was stored and the configured interval has passed since then.
   public boolean isReferrerRefreshDue() {
      if (hasReferrerTimestamp()) {
         AppMeasurementImpl app = this.appMeasurement;
         app.clock.getClass();
         long currentTimeMillis = System.currentTimeMillis();
         ConsentState consentState = app.consentState;
         AppMeasurementImpl.checkInitialized(consentState);
         // The elapsed time must strictly exceed the interval; an elapsed time exactly equal to it
         // still returns false.
         if (currentTimeMillis - consentState.timestampStore.getTimestamp() > app.configReader.getLong(null, FlagRegistry.REFERRER_RETRY_INTERVAL)) {
            return true;
         }
      }
      return false;
   }

   public boolean hasReferrerTimestamp() {
      ConsentState consentState = this.appMeasurement.consentState;
      AppMeasurementImpl.checkInitialized(consentState);
      return consentState.timestampStore.getTimestamp() > 0L;
   }

   public InstallReferrerHelper(AppMeasurementImpl appMeasurement) {
      this.appMeasurement = appMeasurement;
   }

   public InstallReferrerHelper(ServiceContainer container) {
      this.appMeasurement = container.appMeasurement;
   }
}
