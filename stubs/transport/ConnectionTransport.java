// Stand-in for an RPC library's connection transport, reached only by a dead BackgroundTask branch; compile
// only.
package transport;

import rpc.CallStatus;

public interface ConnectionTransport {
    void shutdown(CallStatus status);
}
