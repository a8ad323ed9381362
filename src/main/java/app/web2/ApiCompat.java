/*
 * Collects one-line wrappers around platform members from newer Android releases: font variation
 * settings, bitmap decode color spaces and configs, notification channels, receiver export flags
 * and configuration color mode. It also has a java.time conversion to UTC. Each method is
 * stateless and forwards straight to the platform. Callers such as setupWebView check
 * Build.VERSION.SDK_INT before they call the receiver variants.
 */
package app.web2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.text.TextPaint;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.google.android.gms.internal.measurement.DownloadCompleteReceiver;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public abstract class ApiCompat {
    public static void clearFontVariationSettings(TextPaint textPaint) {
        textPaint.setFontVariationSettings(null);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The id string must match the one
        // getFallbackChannel looks up, because a channel is found only by its id.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id has been created on the manager.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void registerExportedReceiver(WebActivity activity, DownloadCompleteReceiver receiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from outside the app, such as the
        // system download service, can reach the receiver.
        activity.registerReceiver(receiver, intentFilter, 2);
    }

    public static void registerNotExportedReceiver(WebActivity activity, DownloadCompleteReceiver receiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED.
        activity.registerReceiver(receiver, intentFilter, 4);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setFontVariationSettings(TextPaint textPaint, String settings) {
        textPaint.setFontVariationSettings(settings);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static OffsetDateTime toOffsetDateTime(Instant instant) {
        // Offset zero keeps the same instant, and the date and time fields then read in UTC.
        return instant.atOffset(ZoneOffset.UTC);
    }
}
