// Stand-in for an RPC library's resolver listener, reached only by dead DeferredAction branches; compile only.
package rpc;

public interface ResolutionListener {
    void onResult(ResolutionResult result);
}
