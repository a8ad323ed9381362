// Stand-in for the HTTP/2 error codes of an RPC library, reached only by dead app.ads.legacy code; compile
// only.
package frames;

public enum ErrorCode {
    INTERNAL_ERROR
}
