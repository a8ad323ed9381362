// Stand-in for an RPC library's security attribute keys, reached only by dead app.ads.legacy code; compile
// only.
package rpcutil;

public final class SecurityAttributes {
    public static final String SECURITY_LEVEL = "security-level";
}
