// Stand-in for an RPC library's frame handler, reached only by dead app.ads.legacy code; compile only.
package com.google.android.gms.internal.ads;

import frames.FrameReader;
import transport.ClientTransport;

public class FrameHandler {
    public final ClientTransport transport;
    public final FrameReader reader;

    public FrameHandler(ClientTransport transport, FrameReader reader) {
        this.transport = transport;
        this.reader = reader;
    }
}
