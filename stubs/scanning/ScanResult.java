// Stand-in for the scanner library's barcode result, reached only by the dead DeferredAction default branch; compile
// only.
package scanning;

import decoding.DecodeResult;

public class ScanResult {
    public DecodeResult result;
    public FrameData sourceData;
}
