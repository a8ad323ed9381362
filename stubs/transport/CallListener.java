// Stand-in for an RPC library's call listener, reached only by dead BackgroundTask branches; compile only.
package transport;

import rpc.CallStatus;
import rpc.HeaderData;

public interface CallListener {
    void onReady();

    void onClose(CallStatus status, CallProgress progress, HeaderData trailers);
}
