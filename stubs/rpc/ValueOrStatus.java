// Stand-in for an RPC library's value-or-status, reached only by a dead DeferredAction branch; compile only.
package rpc;

public class ValueOrStatus {
    public final CallStatus status;
    public final Object value;

    public ValueOrStatus(CallStatus status, Object value) {
        this.status = status;
        this.value = value;
    }
}
