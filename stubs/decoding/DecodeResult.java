// Stand-in for the barcode library's decode result, reached only by the dead DeferredAction default branch; compile
// only.
package decoding;

import java.util.Map;

public class DecodeResult {
    public String text;
    public Object format;
    public byte[] rawBytes;
    public Map<MetadataKey, Object> metadata;
}
