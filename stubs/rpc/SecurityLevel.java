// Stand-in for an RPC library's security level, reached only by dead app.ads.legacy code; compile only.
package rpc;

public enum SecurityLevel {
    NONE,
    PRIVACY_AND_INTEGRITY
}
