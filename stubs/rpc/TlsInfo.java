// Stand-in for an RPC library's TLS info, reached only by dead app.ads.legacy code; compile only.
package rpc;

import javax.net.ssl.SSLSession;

public class TlsInfo {
    public final SSLSession session;

    public TlsInfo(SSLSession session) {
        this.session = session;
    }
}
