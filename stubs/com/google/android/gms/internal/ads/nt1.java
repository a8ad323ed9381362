// Stand-in for an RPC library's frame handler, reached only by dead app.ads.legacy code; compile only.
package com.google.android.gms.internal.ads;

import frames.FrameReader;
import transport.ClientTransport;

public class nt1 {
    public final ClientTransport transport;
    public final FrameReader reader;

    public nt1(ClientTransport transport, FrameReader reader) {
        this.transport = transport;
        this.reader = reader;
    }
}
