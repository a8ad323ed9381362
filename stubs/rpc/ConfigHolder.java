// Stand-in for an RPC library's service config, reached only by a dead DeferredAction branch; compile only.
package rpc;

public class ConfigHolder {
}
