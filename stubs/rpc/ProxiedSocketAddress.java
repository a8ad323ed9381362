// Stand-in for an RPC library's proxied address, reached only by dead app.ads.legacy code; compile only.
package rpc;

import java.net.InetSocketAddress;

public class ProxiedSocketAddress {
    public InetSocketAddress proxyAddress;
    public InetSocketAddress targetAddress;
    public String username;
    public String password;
}
