// Stand-in for an RPC library's status exception, reached only by dead app.ads.legacy code; compile only.
package rpc;

public class RpcStatusException extends Exception {
    public final RpcStatus status;

    public RpcStatusException(RpcStatus status) {
        super(status.code + ": " + status.description);
        this.status = status;
    }
}
