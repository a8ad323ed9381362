// Stand-in for an RPC library's DNS resolver, reached only by a dead n_2 branch; compile only.
package dns;

public class HostResolver {
    public String host;
}
