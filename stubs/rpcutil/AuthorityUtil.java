// Stand-in for an RPC library's authority helper, reached only by dead app.ads.legacy code; compile only.
package rpcutil;

import java.net.URI;
import java.net.URISyntaxException;

public final class AuthorityUtil {
    public static URI toUri(String authority) {
        try {
            return new URI(null, authority, null, null, null);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid authority: " + authority, e);
        }
    }
}
