package config;

/**
 * A switch the web screen reads as it is created. Nothing in the app turns it on.
 */
public final class FeatureSwitch {
    public static boolean enabled;
}
