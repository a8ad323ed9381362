// Stand-in for an RPC library's empty source, reached only by dead app.ads.legacy code; compile only.
package transport;

public class PlaceholderSource {
}
