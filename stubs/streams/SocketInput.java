// Stand-in for an I/O library's socket source, reached only by dead app.ads.legacy code; compile only.
package streams;

import java.io.InputStream;

public class SocketInput {
    public final InputStream stream;

    public SocketInput(InputStream stream) {
        this.stream = stream;
    }
}
