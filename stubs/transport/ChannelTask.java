// Stand-in for an RPC library's channel task, reached only by a dead BackgroundTask branch; compile only.
package transport;

public class ChannelTask {
    public ClientChannel channel;
}
