// Stand-in for the push SDK's lazily made singleton (the OneSignal object's implementation), which can't be had here.
package provider;

import engine.SdkEngine;

public final class SdkProvider {
    public static final SdkProvider instance = new SdkProvider();

    private SdkEngine value;

    /** Makes the engine on the first call and returns that one engine ever after. */
    public synchronized Object getValue() {
        if (value == null) {
            value = new SdkEngine();
        }
        return value;
    }
}
