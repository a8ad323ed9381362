/*
 * Callback given an event name, its parameter Bundle and an origin string.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsEventListener {
   void onEvent(String event, Bundle params, String origin);
}
