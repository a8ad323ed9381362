// Stand-in for an RPC library's subchannel shutdown task, reached only by a dead BackgroundTask branch;
// compile only.
package transport;

public class SubchannelShutdownTask {
    public Subchannel subchannel;
}
