// Stand-in for an RPC library's status, reached only by dead branches; compile only.
package rpc;

public final class CallStatus {
    public static final CallStatus OK = new CallStatus("OK", null, null);
    public static final CallStatus CANCELLED = new CallStatus("CANCELLED", null, null);
    public static final CallStatus UNAVAILABLE = new CallStatus("UNAVAILABLE", null, null);
    public static final CallStatus FAILURE = UNAVAILABLE;
    public final String code;
    public final String description;
    public final Throwable cause;

    public CallStatus(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(code, description, cause);
    }

    public CallStatus withCause(Throwable cause) {
        return new CallStatus(code, description, cause);
    }

    public boolean isOk() {
        return "OK".equals(code);
    }
}
