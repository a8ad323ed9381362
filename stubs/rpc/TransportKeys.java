// Stand-in for an RPC library's transport attribute keys, reached only by dead app.ads.legacy code; compile
// only.
package rpc;

public final class TransportKeys {
    public static final String REMOTE_ADDRESS = "remote-addr";
    public static final String LOCAL_ADDRESS = "local-addr";
    public static final String SSL_SESSION = "ssl-session";
}
