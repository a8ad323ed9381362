// Stand-in for an RPC library's status, reached only by dead app.ads.legacy code; compile only.
package rpc;

public final class RpcStatus {
    public static final RpcStatus UNAVAILABLE = new RpcStatus("UNAVAILABLE", null);
    public static final RpcStatus TIMED_OUT = new RpcStatus("DEADLINE_EXCEEDED", null);
    public static final RpcStatus UNSUPPORTED = new RpcStatus("UNIMPLEMENTED", null);
    public final String code;
    public final String description;

    public RpcStatus(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public RpcStatus withDescription(String description) {
        return new RpcStatus(code, description);
    }
}
