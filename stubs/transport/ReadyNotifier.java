// Stand-in for an RPC library's on-ready task, reached only by a dead BackgroundTask branch; compile only.
package transport;

import android.util.Log;

import rpc.CallStatus;

public class ReadyNotifier {
    public CallStatus failureStatus;
    public CallListener listener;
    public final CallLogger logger = new CallLogger();

    public static final class CallLogger {
        public void log(String message, Throwable error) {
            Log.w("RPC", message, error);
        }
    }
}
