// Stand-in for an RPC library's transport stream state, reached only by a dead BackgroundTask branch; compile
// only.
package streams;

import transport.StreamStateBase;

public abstract class StreamTransportState extends StreamStateBase {
    public abstract void deframeFailed(Throwable cause);
}
