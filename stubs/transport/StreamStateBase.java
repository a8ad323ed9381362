// Stand-in for an RPC library's stream state, reached only by a dead BackgroundTask branch; compile only.
package transport;

public class StreamStateBase {
    public FrameReader deframer;
}
