/*
 * Callback that receives one signal as a timestamp, parameter bundle, tag and name.
 */
package analytics;

import android.os.Bundle;

public interface SignalListener {
    void onSignal(long timestamp, Bundle params, String tag, String name);
}
