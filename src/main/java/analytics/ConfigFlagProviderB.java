/*
 * Serves thirty shared instances, each fixed to an index, that read one measurement setting
 * apiece. The class also acts as a success continuation that passes a Bundle on unless the Bundle
 * carries a "google.messenger" entry. getValue follows the same switch pattern as
 * ConfigFlagProvider but over a different set of flags: most branches read FlagRegistry.ALL_FLAGS,
 * call a group SUPPLIER, build a typed flag from a factory and return its value. Branches with
 * integer values narrow a Long with an int cast, so the type of the returned object depends on the
 * index. then ignores the index and wraps its outcome with Tasks.forResult.
 */
package analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.ConfigFlagGroup;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.ConfigFlags;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.h6_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.DeepLinkFlagGroup;
import com.google.android.gms.internal.measurement.DeepLinkFlagReader;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.DeepLinkFlags;
import com.google.android.gms.internal.measurement.n6;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.AttributionServiceFlagGroup;
import com.google.android.gms.internal.measurement.AttributionServiceFlags;
import com.google.android.gms.internal.measurement.TestFlagGroup;
import com.google.android.gms.internal.measurement.TestFlags;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

import messaging.MessagingClient;
import tasks.ResultTask;
import tasks.SuccessContinuation;

public final class ConfigFlagProviderB implements FlagSource, SuccessContinuation {
   /**
    * Indices 0 to 29 exist, but only 0 to 27 have their own case, so FLAG_28 and FLAG_29 both
    * reach the default branch and read the same flag.
    */
   public static final ConfigFlagProviderB FLAG_0 = new ConfigFlagProviderB(0);
   public static final ConfigFlagProviderB FLAG_1 = new ConfigFlagProviderB(1);
   public static final ConfigFlagProviderB FLAG_2 = new ConfigFlagProviderB(2);
   public static final ConfigFlagProviderB FLAG_3 = new ConfigFlagProviderB(3);
   public static final ConfigFlagProviderB FLAG_4 = new ConfigFlagProviderB(4);
   public static final ConfigFlagProviderB FLAG_5 = new ConfigFlagProviderB(5);
   public static final ConfigFlagProviderB FLAG_6 = new ConfigFlagProviderB(6);
   public static final ConfigFlagProviderB FLAG_7 = new ConfigFlagProviderB(7);
   public static final ConfigFlagProviderB FLAG_8 = new ConfigFlagProviderB(8);
   public static final ConfigFlagProviderB FLAG_9 = new ConfigFlagProviderB(9);
   public static final ConfigFlagProviderB FLAG_10 = new ConfigFlagProviderB(10);
   public static final ConfigFlagProviderB FLAG_11 = new ConfigFlagProviderB(11);
   public static final ConfigFlagProviderB FLAG_12 = new ConfigFlagProviderB(12);
   public static final ConfigFlagProviderB FLAG_13 = new ConfigFlagProviderB(13);
   public static final ConfigFlagProviderB FLAG_14 = new ConfigFlagProviderB(14);
   public static final ConfigFlagProviderB FLAG_15 = new ConfigFlagProviderB(15);
   public static final ConfigFlagProviderB FLAG_16 = new ConfigFlagProviderB(16);
   public static final ConfigFlagProviderB FLAG_17 = new ConfigFlagProviderB(17);
   public static final ConfigFlagProviderB FLAG_18 = new ConfigFlagProviderB(18);
   public static final ConfigFlagProviderB FLAG_19 = new ConfigFlagProviderB(19);
   public static final ConfigFlagProviderB FLAG_20 = new ConfigFlagProviderB(20);
   public static final ConfigFlagProviderB FLAG_21 = new ConfigFlagProviderB(21);
   public static final ConfigFlagProviderB FLAG_22 = new ConfigFlagProviderB(22);
   public static final ConfigFlagProviderB FLAG_23 = new ConfigFlagProviderB(23);
   public static final ConfigFlagProviderB FLAG_24 = new ConfigFlagProviderB(24);
   public static final ConfigFlagProviderB FLAG_25 = new ConfigFlagProviderB(25);
   public static final ConfigFlagProviderB FLAG_26 = new ConfigFlagProviderB(26);
   public static final ConfigFlagProviderB FLAG_27 = new ConfigFlagProviderB(27);
   public static final ConfigFlagProviderB FLAG_28 = new ConfigFlagProviderB(28);
   public static final ConfigFlagProviderB FLAG_29 = new ConfigFlagProviderB(29);
   /**
    * Chooses the getValue branch; nothing checks its range.
    */
   public final int index;

   public ConfigFlagProviderB(int index) {
      this.index = index;
   }

   // Each instance reads the flag selected by its index.
   @Override
   public final Object getValue() {
      // Each case returns at once, so no case falls through. A flag whose value has a different
      // type than its cast expects throws ClassCastException.
      switch (this.index) {
         case 0:
            // Declared once and reassigned in later cases, since the switch body shares one scope.
            // Reading the field forces FlagRegistry to be initialized before the flag is built.
            // Case 27 and the default branch skip this step.
            List flags = FlagRegistry.ALL_FLAGS;
            AttributionServiceFlagGroup.SUPPLIER.get();
            // Reads from AttributionServiceFlags rather than ConfigFlags.
            return (Boolean) AttributionServiceFlags.FACTORY.booleanFlag(true, 4, "measurement.rb.attribution.service").get();
         case 1: {
            flags = FlagRegistry.ALL_FLAGS;
            y5_2 provider = (y5_2) x5_2.SUPPLIER.instance.value;
            // Reads a flag held in a static field instead of building one from a factory, as cases
            // 24 to 27 and the default branch also do.
            return (Boolean) z5_2.a.get();
         }
         case 2:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // Narrowed to int, so callers get an Integer. A flag value of 4294968296 (2^32 + 1000)
            // would come back as 1000.
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(74, 1000L, "measurement.upload.max_error_events_per_day").get()).longValue();
         case 3:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue();
         case 4:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // The String comes back whole; this branch does not split or validate the
            // comma-separated entries.
            return (String) ConfigFlags.FACTORY.stringFlag("45787041", 47, "com.example.shopfront:100,com.example.outlet:100,com.example.banking:100").get();
         case 5:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(57, 7200000L, "measurement.sgtm.upload.retry_max_wait").get();
         case 6:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(52, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue();
         case 7:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
         case 8:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // Returned as a Long, not narrowed like the neighbouring int branches.
            return (Long) ConfigFlags.FACTORY.longFlag(45, 3600000L, "45811200").get();
         case 9: {
            flags = FlagRegistry.ALL_FLAGS;
            h6_2 provider = (h6_2) g6_2.SUPPLIER.instance.value;
            // Branch 9 reads its group through SUPPLIER.instance.value and builds the flag from
            // i6_2.FACTORY rather than ConfigFlags.
            return (Boolean) i6_2.FACTORY.booleanFlag(false, 1, "45847121").get();
         }
         case 10:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // This branch and the String branches in cases 4, 19, 20 and 25 return whatever text
            // the flag holds, without any check.
            return (String) ConfigFlags.FACTORY.stringFlag("measurement.config.url_scheme", 8, "https").get();
         case 11:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(32, 10000L, "measurement.upload.realtime_upload_interval").get();
         case 12:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(58, 86400000L, "measurement.upload.stale_data_deletion_interval").get();
         case 13:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(82, 1800000L, "measurement.upload.retry_time").get();
         case 14:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue();
         case 15:
            flags = FlagRegistry.ALL_FLAGS;
            TestFlagGroup.SUPPLIER.get();
            // Cases 15 and 16 are the only branches here that read the TestFlags group.
            return (Boolean) TestFlags.FACTORY.booleanFlag(false, 0, "measurement.test.boolean_flag").get();
         case 16:
            flags = FlagRegistry.ALL_FLAGS;
            TestFlagGroup.SUPPLIER.get();
            return (Long) TestFlags.FACTORY.longFlag(1, -1L, "measurement.test.cached_long_flag").get();
         case 17:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue();
         case 18:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Long) ConfigFlags.FACTORY.longFlag(67, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
         case 19:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (String) ConfigFlags.FACTORY.stringFlag("measurement.rb.attribution.uri_scheme", 65, "https").get();
         case 20:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (String) ConfigFlags.FACTORY.stringFlag("measurement.rb.attribution.app_allowlist", 31, "").get();
         case 21:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            // 65536 fits in an int, so the cast leaves it unchanged. Only values above
            // Integer.MAX_VALUE would be cut to their low 32 bits.
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(71, 65536L, "measurement.upload.max_bundle_size").get()).longValue();
         case 22:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (int) ((Long) ConfigFlags.FACTORY.longFlag(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get()).longValue();
         case 23:
            flags = FlagRegistry.ALL_FLAGS;
            ConfigFlagGroup.SUPPLIER.get();
            return (Boolean) ConfigFlags.FACTORY.booleanFlag(true, 10, "measurement.config.default_flag_values").get();
         case 24: {
            flags = FlagRegistry.ALL_FLAGS;
            c5_2 provider = (c5_2) b5_2.SUPPLIER.instance.value;
            return (Boolean) d5_2.a.get();
         }
         case 25: {
            flags = FlagRegistry.ALL_FLAGS;
            DeepLinkFlagReader provider = (DeepLinkFlagReader) DeepLinkFlagGroup.SUPPLIER.instance.value;
            return (String) DeepLinkFlags.a.get();
         }
         case 26: {
            flags = FlagRegistry.ALL_FLAGS;
            z4_2 provider = (z4_2) y4_2.SUPPLIER.instance.value;
            return (Boolean) a5_2.b.get();
         }
         case 27: {
            // Case 27 skips FlagRegistry and builds nothing. It unboxes the static flag to
            // boolean, so a null value throws NullPointerException, and then boxes the value
            // again.
            i5_2 provider = (i5_2) h5_2.SUPPLIER.instance.value;
            boolean booleanValue = (Boolean) j5_2.a.get();
            return new Boolean(booleanValue);
         }
         default: {
            // Reached for index 28, 29 or any other unlisted index, with the same unbox-and-rebox
            // step as case 27.
            n6 provider = (n6) m6_2.SUPPLIER.instance.value;
            boolean booleanValue = (Boolean) o6_2.a.get();
            return new Boolean(booleanValue);
         }
      }
   }

   /**
    * Ignores the index. It receives the previous task's successful result, which must be a Bundle
    * or null; any other type fails the cast.
    */
   @Override
   public final ResultTask then(Object value) {
      BaseBundle bundle = (Bundle)value;
      // Reading the counter loads the messaging client class before the task is built.
      int counter = MessagingClient.counter;
      ResultTask task;
      // There are three outcomes. A null input and a Bundle holding the "google.messenger" key
      // both give a task whose result is null, and any other Bundle is passed through. The null
      // check must come first, because calling containsKey on null would throw.
      if (bundle != null && bundle.containsKey("google.messenger")) {
         task = com.bumptech.glide.Tasks.forResult((Object)null);
      } else {
         task = com.bumptech.glide.Tasks.forResult(bundle);
      }

      return task;
   }
}
