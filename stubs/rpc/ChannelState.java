// Stand-in for an RPC library's connectivity state, reached only by a dead BackgroundTask branch; compile
// only.
package rpc;

public enum ChannelState {
    IDLE
}
