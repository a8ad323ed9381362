// Stand-in for Play services com.google.android.gms.common.api.internal.ConnectionCallbacks, reached only by
// dead CallbackAdapter branches; compile only.
package eventlogging;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
