package config;

/**
 * What the web screen shows and does, as its settings chose when it was created: WebActivity sets
 * the defaults in its constructor and onCreate turns them on or off from the saved preferences.
 */
public final class BehaviorFlags {
    public boolean nativeLoad;
    public boolean showToolbar;
    public boolean autoHideToolbar;
    public boolean showBottomBar;
    public boolean swipeRefresh;
    public boolean blockAds;
}
