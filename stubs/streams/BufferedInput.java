// Stand-in for an I/O library's buffered source, reached only by dead app.ads.legacy code; compile only.
package streams;

public class BufferedInput {
    public final Object source;

    public BufferedInput(Object source) {
        this.source = source;
    }
}
