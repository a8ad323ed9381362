// Stand-in for an RPC library's RPC progress, reached only by a dead BackgroundTask branch; compile only.
package transport;

public enum CallProgress {
}
