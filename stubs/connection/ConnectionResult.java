// Stand-in for Play services com.google.android.gms.common.ConnectionResult, reached only by dead
// CallbackAdapter branches; compile only.
package connection;

public final class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0);
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }
}
