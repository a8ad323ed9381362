// Stand-in for the measurement library's config cache, reached only by dead branches; compile only.
package analytics;

import com.google.android.gms.internal.measurement.EesConfig;

import java.util.LinkedHashMap;

import cache.BoundedCache;

public class ConfigCache {
    public ServiceContainer store;
    public Object app;
    public final BoundedCache eesConfigs = new EesConfigCache(this);

    public void ensureLoaded() {
        ServiceContainer.checkInitialized(store);
    }

    public EesConfig buildConfig(String appId, byte[] data) {
        return new EesConfig(data);
    }

    public void putConfig(String appId, EesConfig config) {
        synchronized (eesConfigs.lock) {
            ((LinkedHashMap) eesConfigs.map.target).put(appId, config);
        }
    }
}
