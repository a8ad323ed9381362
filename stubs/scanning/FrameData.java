// Stand-in for the scanner library's camera frame, reached only by the dead DeferredAction default branch; compile
// only.
package scanning;

import imaging.YuvFrame;

public class FrameData {
    public YuvFrame frame;
    public int rotation;
    public int imageFormat;
}
