// Stand-in for the scanner library's raw image data, reached only by the dead DeferredAction default branch; compile
// only.
package imaging;

public class YuvFrame {
    public byte[] data;
    public int width;
    public int height;
}
