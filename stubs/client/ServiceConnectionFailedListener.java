// Stand-in for the Play services connection-failed listener, reached only by dead analytics code; compile
// only.
package client;

public interface ServiceConnectionFailedListener {
}
