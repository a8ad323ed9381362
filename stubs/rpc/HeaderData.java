// Stand-in for an RPC library's metadata, reached only by a dead BackgroundTask branch; compile only.
package rpc;

public class HeaderData {
}
