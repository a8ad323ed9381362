// Stand-in for the scanner library's camera frame, reached only by the dead n_2 default branch; compile only.
package scanning;

import imaging.YuvFrame;

public class FrameData {
    public YuvFrame frame;
    public int rotation;
    public int imageFormat;
}
