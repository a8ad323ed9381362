package network;

/**
 * Connectivity as the web screen's connectivity receiver last saw it.
 */
public final class NetworkState {
    public static boolean isConnected;
    /**
     * Set when a main-frame load fails and the error page shows; cleared when a page starts
     * loading. While it is set, a connection that comes back clicks the error page's Reload.
     */
    public static boolean reloadPending;
}
