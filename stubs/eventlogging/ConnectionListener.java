// Stand-in for the Play services connection callbacks, reached only by dead CallbackAdapter branches; compile
// only.
package eventlogging;

import android.os.Bundle;

public interface ConnectionListener {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
