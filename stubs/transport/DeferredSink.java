// Stand-in for an RPC library's deferred socket sink, reached only by dead app.ads.legacy code; compile only.
package transport;

import java.io.OutputStream;
import java.net.Socket;

public class DeferredSink {
    public OutputStream sink;
    public Socket socket;

    public void connect(OutputStream sink, Socket socket) {
        this.sink = sink;
        this.socket = socket;
    }
}
