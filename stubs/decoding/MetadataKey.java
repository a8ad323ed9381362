// Stand-in for the barcode library's result metadata keys, reached only by the dead DeferredAction default branch;
// compile only.
package decoding;

public enum MetadataKey {
    ORIENTATION,
    BYTE_SEGMENTS,
    ERROR_CORRECTION_LEVEL,
    UPC_EAN_EXTENSION
}
