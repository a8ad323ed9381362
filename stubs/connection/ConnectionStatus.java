// Stand-in for the Play services connection result, reached only by dead CallbackAdapter branches; compile
// only.
package connection;

public final class ConnectionStatus {
    public static final ConnectionStatus SUCCESS = new ConnectionStatus(0);
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
