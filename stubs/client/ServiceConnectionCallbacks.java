// Stand-in for the Play services connection callbacks, reached only by dead analytics code; compile only.
package client;

public interface ServiceConnectionCallbacks {
}
