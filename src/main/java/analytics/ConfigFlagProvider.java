/*
 * Serves thirty shared instances, each fixed to an index, that read one measurement setting apiece
 * through getValue. The class also acts as a Task continuation that turns a Bundle result into a
 * CloudMessage. getValue switches on the index: most branches first read FlagRegistry.ALL_FLAGS
 * and call a group SUPPLIER, then build a typed flag from a factory with a name, a small integer
 * and a literal, and return the flag's current value. Branches that narrow a Long with an int cast
 * hand back an Integer, while the others return a Long, Boolean or String, so callers must know
 * which type each index yields. The index is the only state, is set once in the constructor, and
 * then ignores it.
 */
package analytics;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.ConfigFlagGroup;
import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.ConfigFlags;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.h6_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.AttributionServiceFlagGroup;
import com.google.android.gms.internal.measurement.AttributionServiceFlags;
import com.google.android.gms.internal.measurement.DeepLinkFlagGroup;
import com.google.android.gms.internal.measurement.DeepLinkFlagReader;
import com.google.android.gms.internal.measurement.DeepLinkFlags;
import com.google.android.gms.internal.measurement.TestFlagGroup;
import com.google.android.gms.internal.measurement.TestFlags;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.List;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ConfigFlagProvider implements FlagSource, Continuation {
   /**
    * Instances exist for indices 0 to 29, but getValue has its own case only for 0 to 27, so
    * FLAG_28 and FLAG_29 both reach the default branch and read the same flag.
    */
   public static final ConfigFlagProvider FLAG_0 = new ConfigFlagProvider(0);
   public static final ConfigFlagProvider FLAG_1 = new ConfigFlagProvider(1);
   public static final ConfigFlagProvider FLAG_2 = new ConfigFlagProvider(2);
   public static final ConfigFlagProvider FLAG_3 = new ConfigFlagProvider(3);
   public static final ConfigFlagProvider FLAG_4 = new ConfigFlagProvider(4);
   public static final ConfigFlagProvider FLAG_5 = new ConfigFlagProvider(5);
   public static final ConfigFlagProvider FLAG_6 = new ConfigFlagProvider(6);
   public static final ConfigFlagProvider FLAG_7 = new ConfigFlagProvider(7);
   public static final ConfigFlagProvider FLAG_8 = new ConfigFlagProvider(8);
   public static final ConfigFlagProvider FLAG_9 = new ConfigFlagProvider(9);
   public static final ConfigFlagProvider FLAG_10 = new ConfigFlagProvider(10);
   public static final ConfigFlagProvider FLAG_11 = new ConfigFlagProvider(11);
   public static final ConfigFlagProvider FLAG_12 = new ConfigFlagProvider(12);
   public static final ConfigFlagProvider FLAG_13 = new ConfigFlagProvider(13);
   public static final ConfigFlagProvider FLAG_14 = new ConfigFlagProvider(14);
   public static final ConfigFlagProvider FLAG_15 = new ConfigFlagProvider(15);
   public static final ConfigFlagProvider FLAG_16 = new ConfigFlagProvider(16);
   public static final ConfigFlagProvider FLAG_17 = new ConfigFlagProvider(17);
   public static final ConfigFlagProvider FLAG_18 = new ConfigFlagProvider(18);
   public static final ConfigFlagProvider FLAG_19 = new ConfigFlagProvider(19);
   public static final ConfigFlagProvider FLAG_20 = new ConfigFlagProvider(20);
   public static final ConfigFlagProvider FLAG_21 = new ConfigFlagProvider(21);
   public static final ConfigFlagProvider FLAG_22 = new ConfigFlagProvider(22);
   public static final ConfigFlagProvider FLAG_23 = new ConfigFlagProvider(23);
   public static final ConfigFlagProvider FLAG_24 = new ConfigFlagProvider(24);
   public static final ConfigFlagProvider FLAG_25 = new ConfigFlagProvider(25);
   public static final ConfigFlagProvider FLAG_26 = new ConfigFlagProvider(26);
   public static final ConfigFlagProvider FLAG_27 = new ConfigFlagProvider(27);
   public static final ConfigFlagProvider FLAG_28 = new ConfigFlagProvider(28);
   public static final ConfigFlagProvider FLAG_29 = new ConfigFlagProvider(29);
   /**
    * Picks the branch in getValue. Any int is accepted, and a value outside 0 to 27 takes the
    * default branch.
    */
   public final int index;

   public ConfigFlagProvider(int index) {
      this.index = index;
   }

   // Each instance reads the flag selected by its index.
   @Override
   public final Object getValue() {
      // Every case returns at once, so no case falls through to the next. If a flag yields a
      // different type than its cast expects, the cast throws ClassCastException.
      switch (this.index) {
         case 0:
            // The local is declared here and only reassigned in later cases, which Java allows
            // because the whole switch body is one scope. Reading this non-constant static field
            // makes sure FlagRegistry is initialized before the flag is built. The default branch
            // skips this step.
            List flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // Returned as a Long, unlike cases such as 2 or 3, which narrow to int.
            return (Long) ConfigFlags.FACTORY.longFlag(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
         case 1:
            flags = FlagRegistry.ALL_FLAGS;
            AttributionServiceFlagGroup.SUPPLIER.get();
            return (Boolean) AttributionServiceFlags.FACTORY.booleanFlag(true, 2, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once").get();
         case 2:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // The int cast keeps only the low 32 bits. A flag value of 4294967306 (2^32 + 10)
            // would come back as Integer 10, while the literal 10 comes back unchanged.
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(12, 10L, "45776281").get()).longValue();
         case 3:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(79, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue();
         case 4:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // The String is returned as is; this branch does not split or check it.
            return (String) ConfigFlags.FACTORY.stringFlag("measurement.sgtm.service_upload_apps_list", 48, "com.example.shopfront").get();
         case 5:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(56, 120000L, "measurement.sgtm.upload.retry_interval").get();
         case 6:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // A value of -1 passes the int cast unchanged, so callers see Integer -1.
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(41, -1L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
         case 7:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(50, 50L, "45784435").get()).longValue();
         case 8:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(53, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
         case 9: {
            flags = FlagRegistry.ALL_FLAGS;
            // Branches 9, 25 and 26 read their group through SUPPLIER.instance.value instead of
            // calling SUPPLIER.get() before reading the flag.
            h6_2 provider = (h6_2) g6_2.SUPPLIER.instance.value;
            return (Boolean) i6_2.FACTORY.booleanFlag(false, 4, "45845613").get();
         }
         case 10:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(39, 14400000L, "measurement.sgtm.batch.long_queuing_threshold").get();
         case 11:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(70, 3600000L, "measurement.upload.interval").get();
         case 12:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(26, 60000L, "measurement.alarm_manager.minimum_interval").get();
         case 13:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (String) ConfigFlags.FACTORY.stringFlag("measurement.config.url_authority", 7, "app-measurement.com").get();
         case 14:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
         case 15:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(37, 1000L, "measurement.service_client.reconnect_millis").get();
         case 16:
            flags = FlagRegistry.ALL_FLAGS;
            TestFlagGroup.SUPPLIER.get();
            // Reads from the TestFlags group rather than ConfigFlags; this is the only such branch
            // in this switch.
            return (Long) TestFlags.FACTORY.longFlag(4, -1L, "measurement.test.long_flag").get();
         case 17:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(21, 50L, "measurement.experiment.max_ids").get()).longValue();
         case 18:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(66, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
         case 19:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue();
         case 20:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(13, 3600000L, "measurement.session.engagement_interval").get();
         case 21:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (String) ConfigFlags.FACTORY.stringFlag("measurement.rb.attribution.query_parameters_to_remove", 64, "").get();
         case 22:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(60, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
         case 23:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(29, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
         case 24:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(75, 1000L, "measurement.upload.max_events_per_bundle").get()).longValue();
         case 25: {
            flags = FlagRegistry.ALL_FLAGS;
            DeepLinkFlagReader provider = (DeepLinkFlagReader) DeepLinkFlagGroup.SUPPLIER.instance.value;
            // Like case 26, this branch returns a flag held in a static field instead of building
            // one from a factory.
            return (Boolean) DeepLinkFlags.b.get();
         }
         case 26: {
            flags = FlagRegistry.ALL_FLAGS;
            z4_2 provider = (z4_2) y4_2.SUPPLIER.instance.value;
            return (Boolean) a5_2.a.get();
         }
         case 27:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(0, 10000L, "measurement.ad_id_cache_time").get();
         // Covers indices 28, 29 and any other unlisted value, and does not read
         // FlagRegistry.ALL_FLAGS first.
         default: {
            b6_2 provider = (b6_2) a6_2.SUPPLIER.instance.value;
            // Unboxing to boolean throws NullPointerException if the flag yields null. The value
            // is then boxed again for the Object return.
            boolean booleanValue = (Boolean) c6_2.a.get();
            return new Boolean(booleanValue);
         }
      }
   }

   /**
    * Ignores the index, so every instance converts a completed task the same way. getResult
    * rethrows the task's failure, so a failed task makes this continuation fail too.
    */
   @Override
   public final Object then(Task task) {
      // getResult must hold a Bundle, otherwise the cast throws. A missing "notification_data"
      // entry returns null, not an empty CloudMessage.
      Intent intent = (Intent)((Bundle)task.getResult()).getParcelable("notification_data");
      CloudMessage data;
      if (intent != null) {
         data = new CloudMessage(intent);
      } else {
         data = null;
      }

      return data;
   }
}
