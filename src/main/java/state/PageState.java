package state;

/**
 * The state of page loading in the web screen. While enabled (from the web screen's creation on),
 * a page that starts loading clears the pending reload of a failed page
 * (network.NetworkState.reloadPending).
 */
public final class PageState {
    public static boolean enabled;
}
