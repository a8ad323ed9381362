// Stand-in for the Play services connection tracker, reached only by dead CallbackAdapter branches; compile
// only.
package apiclient;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import connection.ConnectionResult;
import eventlogging.ConnectionCallbacks;

public class ConnectionTracker {
    public final Lock lock = new ReentrantLock();
    public boolean suspendPending;
    public ConnectionCallbacks callbacks;
    public Owner owner;
    public ConnectionResult remoteResult;
    public ConnectionResult localResult;

    // Tells the callbacks once both sides have connected.
    public void evaluateResults() {
        if (remoteResult == ConnectionResult.RESULT_SUCCESS && localResult == ConnectionResult.RESULT_SUCCESS) {
            callbacks.onConnected(null);
        }
    }

    public interface Owner {
        void onSuspended(int cause);
    }
}
