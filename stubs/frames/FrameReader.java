// Stand-in for an RPC library's HTTP/2 frame reader, reached only by dead app.ads.legacy code; compile only.
package frames;

import streams.BufferedInput;

public class FrameReader {
    public final BufferedInput input;

    public FrameReader(BufferedInput input) {
        this.input = input;
    }
}
