// Stand-in for an RPC library's client transport, reached only by dead app.ads.legacy code; compile only.
package transport;

import com.google.android.gms.internal.ads.FrameHandler;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import frames.ErrorCode;
import rpc.AttributeSet;
import rpc.ProxiedSocketAddress;
import rpc.RpcStatus;

public class ClientTransport {
    public final Object lock = new Object();
    public ProxiedSocketAddress proxiedAddress;
    public SocketFactory socketFactory;
    public InetSocketAddress address;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public String authority;
    public Object connectionSpec;
    public Socket connectingSocket;
    public Socket socket;
    public SSLSession sslSession;
    public AttributeSet attributes;
    public FrameHandler frameHandler;
    public RpcStatus goAwayStatus;

    // Connects to the proxy; tunnelling is not done here.
    public static Socket createProxySocket(ClientTransport transport, InetSocketAddress target, InetSocketAddress proxy, String username, String password) throws IOException {
        Socket socket = new Socket();
        socket.connect(proxy);
        return socket;
    }

    public int authorityPort() {
        return address.getPort();
    }

    public void startGoAway(int lastStreamId, ErrorCode errorCode, RpcStatus status) {
        // Only records the first status, unlike grpc-okhttp, whose startGoAway also notifies the
        // transport listener and fails pending streams.
        synchronized (lock) {
            if (goAwayStatus == null) {
                goAwayStatus = status;
            }
        }
    }

    public void onException(Exception e) {
        startGoAway(0, ErrorCode.INTERNAL_ERROR, RpcStatus.UNAVAILABLE.withDescription(String.valueOf(e)));
    }
}
