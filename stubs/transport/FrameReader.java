// Stand-in for an RPC library's message deframer, reached only by a dead BackgroundTask branch; compile only.
package transport;

public abstract class FrameReader {
    public int pendingRequests;
    public boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public abstract void deliver();
}
