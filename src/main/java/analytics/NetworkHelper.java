/*
 * Tells whether the device has a connected active network through ConnectivityManager, treating a
 * missing service or no active network as offline; isNetworkLimited always returns false.
 */
package analytics;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkHelper extends BaseHelper {
   public static final byte[] EMPTY_BYTES = new byte[0];

   public final boolean isNetworkConnected() {
      this.ensureInitialized();
      // Looks the service up by the name string "connectivity", the same value as
      // Context.CONNECTIVITY_SERVICE.
      ConnectivityManager connectivityManager = (ConnectivityManager)((AppMeasurementImpl)this.appMeasurement).context.getSystemService("connectivity");
      NetworkInfo networkInfo = null;
      if (connectivityManager != null) {
         try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
         } catch (SecurityException e) {
            // Without access to the network state the device counts as offline.
         }
      }

      return networkInfo != null && networkInfo.isConnected();
   }

   @Override
   public final boolean isNetworkLimited() {
      return false;
   }

   public NetworkHelper(AppMeasurementImpl appMeasurement) {
      super(appMeasurement);
   }
}
