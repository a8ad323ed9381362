// Stand-in for a library service connection, reached only by a dead BackgroundTask branch; compile only.
package overlay;

import android.os.IBinder;
import android.os.IInterface;

public class ConnectionCallback {
    public Manager manager;

    public abstract static class Manager {
        public IInterface service;
        public IBinder.DeathRecipient deathRecipient;
        public boolean binding;

        public abstract void notifyDisconnected();
    }
}
