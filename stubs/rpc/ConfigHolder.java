// Stand-in for an RPC library's service config, reached only by a dead n_2 branch; compile only.
package rpc;

public class ConfigHolder {
}
