// Stand-in for an RPC library's client stream, reached only by the BackgroundTask default branch; compile
// only.
package transport;

import helpers.ValueHolder;

public class ClientStream {
    public boolean listenerClosed;
    public ValueHolder closeArgs;
    public CallListener listener;
}
