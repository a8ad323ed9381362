// Stand-in for an RPC library's resolution-result builder, reached only by a dead DeferredAction branch; compile only.
package builders;

public class ResultBuilder {
    public Object addresses;
    public Object attributes = new rpc.ResolverAttributes();
    public Object serviceConfig;
}
