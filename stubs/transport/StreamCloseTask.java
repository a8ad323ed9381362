// Stand-in for an RPC library's stream close task, reached only by the BackgroundTask default branch; compile
// only.
package transport;

public class StreamCloseTask {
    public ClientStream stream;
}
