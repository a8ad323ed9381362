// Stand-in for the Play services connection tracker, reached only by dead CallbackAdapter branches; compile
// only.
package apiclient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import connection.ConnectionStatus;
import eventlogging.ConnectionListener;

public class ConnectionTracker {
    public final Lock lock = new ReentrantLock();
    public boolean suspendPending;
    public ConnectionListener callbacks;
    public Owner owner;
    public ConnectionStatus remoteResult;
    public ConnectionStatus localResult;

    // Tells the callbacks once both sides have connected.
    public void evaluateResults() {
        if (remoteResult == ConnectionStatus.SUCCESS && localResult == ConnectionStatus.SUCCESS) {
            callbacks.onConnected(null);
        }
    }

    public interface Owner {
        void onSuspended(int cause);
    }
}
