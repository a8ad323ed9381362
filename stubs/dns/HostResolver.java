// Stand-in for an RPC library's DNS resolver, reached only by a dead DeferredAction branch; compile only.
package dns;

public class HostResolver {
    public String host;
}
