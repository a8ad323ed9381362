// Stand-in for an RPC library's resolver attributes, reached only by a dead DeferredAction branch; compile only.
package rpc;

public class ResolverAttributes {
}
