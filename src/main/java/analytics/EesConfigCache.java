/*
 * On a cache miss, create makes the owning ConfigCache load its state, then reads the stored
 * config for the app id from the owner's database. It rebuilds that config with buildConfig,
 * stores it through putConfig, and returns the EES config for that app from a copy of the owner's
 * eesConfigs map taken under its lock. It returns null when the database holds nothing for the id.
 * The constructor passes 20 to BoundedCache.
 */
package analytics;

import com.google.android.gms.internal.measurement.EesConfig;
import com.google.android.gms.internal.measurement.MeasurementDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

import cache.BoundedCache;
import client.Preconditions;
import locks.CacheLock;
import util.ValuePair;

public final class EesConfigCache extends BoundedCache {
   public final ConfigCache owner;

   @Override
   public final Object create(Object key) {
      String appId = (String)key;
      Preconditions.checkNotEmpty(appId);
      ConfigCache cache = this.owner;
      cache.ensureLoaded();
      Preconditions.checkNotEmpty(appId);
      MeasurementDatabase database = cache.store.database;
      ServiceContainer.checkInitialized(database);
      ValuePair stored = database.getConfig(appId);
      if (stored == null) {
         return null;
      }

      Logger logger = ((AppMeasurementImpl)cache.app).logger;
      AppMeasurementImpl.checkInitialized(logger);
      logger.error.logWithValue(appId, "Populate EES config from database on cache miss. appId");
      cache.putConfig(appId, cache.buildConfig(appId, (byte[])stored.first));
      BoundedCache configs = cache.eesConfigs;
      configs.getClass();
      // Copy the cached entries while holding the cache lock.
      LinkedHashMap snapshot = new LinkedHashMap();
      synchronized((CacheLock)configs.lock) {
         Iterable entries = ((LinkedHashMap)((CallbackAdapter)configs.map).target).entrySet();
         for (Map.Entry entry : (Iterable<Map.Entry>)entries) {
            snapshot.put(entry.getKey(), entry.getValue());
         }
      }

      // Null if putConfig left no entry for this app id in eesConfigs.
      return (EesConfig)snapshot.get(appId);
   }

   public EesConfigCache(ConfigCache owner) {
      super(20);
      this.owner = owner;
   }
}
