// Stand-in for the measurement library's config cache, reached only by dead branches; compile only.
package analytics;

import com.google.android.gms.internal.measurement.g7_2;

import java.util.LinkedHashMap;

import cache.BoundedCache;

public class ConfigCache {
    public ServiceContainer store;
    public Object app;
    public final BoundedCache eesConfigs = new EesConfigCache(this);

    public void ensureLoaded() {
        ServiceContainer.checkInitialized(store);
    }

    public g7_2 buildConfig(String appId, byte[] data) {
        return new g7_2(data);
    }

    public void putConfig(String appId, g7_2 config) {
        synchronized (eesConfigs.lock) {
            ((LinkedHashMap) eesConfigs.map.target).put(appId, config);
        }
    }
}
