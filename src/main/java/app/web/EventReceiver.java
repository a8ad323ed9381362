package app.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.google.android.gms.internal.ads.ci_2;
import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.df_2;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.j80;
import com.google.android.gms.internal.ads.jg_2;
import com.google.android.gms.internal.ads.jk0;
import com.google.android.gms.internal.ads.m50;
import com.google.android.gms.internal.ads.mn0;
import com.google.android.gms.internal.ads.pp0;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.sv1;
import com.google.android.gms.internal.measurement.k9_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import analytics.AppMeasurementImpl;
import analytics.Logger;
import constraints.BatteryLevelTracker;
import constraints.BroadcastStateTracker;
import constraints.ChargingStateTracker;
import constraints.StorageLevelTracker;
import dispatch.FlagRunnable;
import jvm.NullChecks;
import logging.WorkLogger;
import network.NetworkState;
import receivers.ReceiverRegistry;
import receivers.ScreenStateTracker;
import tasks.IndexedRunnable;

/**
 * The kind picks both the target type and the branch. The constructors without a kind parameter
 * fix it at 8, 6 or 12.
 */
public final class EventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                WebActivity webActivity = (WebActivity) this.target;
                webActivity.getClass();
                // The connection counts as up only when the active network has the internet
                // capability. A missing manager, network or capability object all mark it down.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        // Capability 12 is NET_CAPABILITY_INTERNET.
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            NetworkState.isConnected = true;
                            try {
                                // The reload button is clicked only while a reload is pending. An
                                // exception from the click is printed and swallowed, and
                                // isConnected stays true.
                                if (NetworkState.reloadPending) {
                                    webActivity.networkReloadButton.performClick();
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                }
                NetworkState.isConnected = false;
                return;
            case 1:
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Matching receivers are collected first and called afterwards, so a receiver that
                // changes the registrations does not break the iteration. Both steps run under the
                // registry lock.
                synchronized (registry) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.registrations).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
                    }
                }
                return;
            case 2:
                ScreenStateTracker screenTracker = (ScreenStateTracker) this.target;
                // USER_PRESENT marks the screen unlocked and SCREEN_OFF clears it. Any other
                // action leaves the state unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    screenTracker.unlocked = true;
                    return;
                } else {
                    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                        screenTracker.unlocked = false;
                        return;
                    }
                    return;
                }
            case 3:
                NullChecks.checkParameter(context, "context");
                NullChecks.checkParameter(intent, "intent");
                BroadcastStateTracker tracker = (BroadcastStateTracker) this.target;
                // Tracker type 0 follows charging, type 1 battery level, and any other type
                // storage level.
                switch (tracker.type) {
                    case 0:
                        String action = intent.getAction();
                        if (action == null) {
                            return;
                        }
                        WorkLogger.get().debug(ChargingStateTracker.TAG, "Received ".concat(action));
                        // The CHARGING/DISCHARGING actions and the power connected/disconnected
                        // actions map to the same true and false states. Unknown actions are
                        // ignored.
                        switch (action) {
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                return;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                return;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                return;
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                return;
                            default:
                                return;
                        }
                    case 1:
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        String action2 = intent.getAction();
                        if (action2 == null) {
                            return;
                        }
                        // The hash check is cheap, and equals then confirms the match.
                        // BATTERY_OKAY sets true, BATTERY_LOW sets false, and other actions change
                        // nothing.
                        int hashCode = action2.hashCode();
                        if (hashCode != -1980154005) {
                            if (hashCode != 490310653 || !action2.equals("android.intent.action.BATTERY_LOW")) {
                                return;
                            }
                        } else if (!action2.equals("android.intent.action.BATTERY_OKAY")) {
                            return;
                        } else {
                            tracker.setState(Boolean.TRUE);
                            return;
                        }
                        tracker.setState(Boolean.FALSE);
                        return;
                    default:
                        if (intent.getAction() == null) {
                            return;
                        }
                        WorkLogger.get().debug(StorageLevelTracker.TAG, "Received " + intent.getAction());
                        String action3 = intent.getAction();
                        if (action3 == null) {
                            return;
                        }
                        // DEVICE_STORAGE_LOW sets false and DEVICE_STORAGE_OK sets true, so true
                        // means storage is not low.
                        int hashCode2 = action3.hashCode();
                        if (hashCode2 != -1181163412) {
                            if (hashCode2 != -730838620 || !action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                return;
                            }
                        } else if (!action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                            return;
                        } else {
                            tracker.setState(Boolean.FALSE);
                            return;
                        }
                        tracker.setState(Boolean.TRUE);
                        return;
                }
            case 4:
                ((jg_2) this.target).c();
                return;
            case 5:
                ((ci_2) this.target).d(3);
                return;
            case 6:
                // Only the audio-becoming-noisy action is forwarded. Other actions are ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((pp0) this.target).g(new df_2(1));
                    return;
                }
                return;
            case 7:
                ((jk0) this.target).a.execute(new j80(this, 14, context));
                return;
            case 8:
                cv0 screenMonitor = (cv0) this.target;
                // The intent must carry an action, or this throws NullPointerException. SCREEN_OFF
                // passes true and stores true in b, SCREEN_ON does the opposite, and other actions
                // change nothing.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    screenMonitor.a(true, screenMonitor.c);
                    screenMonitor.b = true;
                    return;
                } else {
                    if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                        screenMonitor.a(false, screenMonitor.c);
                        screenMonitor.b = false;
                        return;
                    }
                    return;
                }
            case 9:
                // The sticky broadcast replayed at registration is skipped, so only changes after
                // registration are handled.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                qu audioCapabilities = (qu) this.target;
                audioCapabilities.k(sv1.a(context, intent, (m50) audioCapabilities.I, (AudioDeviceInfo) audioCapabilities.H, audioCapabilities.j()));
                return;
            case 10:
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    ((Handler) ((mn0) this.target).C).post(new FlagRunnable(this, intent.getIntExtra("plugged", -1) <= 0, 2));
                    return;
                }
                return;
            case 11:
                ((androidx.fragment.app.g_2) this.target).k();
                return;
            default:
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.target;
                // A null intent, a null action or an unknown action is only logged as an error.
                // Only BATCHES_AVAILABLE schedules work.
                if (intent == null) {
                    Logger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.error.log("App receiver called with null intent");
                    return;
                }
                String action4 = intent.getAction();
                if (action4 == null) {
                    Logger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.error.log("App receiver called with null action");
                    return;
                } else if (action4.hashCode() == 1279883384 && action4.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                    Logger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.verbose.log("[sgtm] App Receiver notified batches are available");
                    k9_2 measurementWorker = appMeasurementImpl.scheduler;
                    AppMeasurementImpl.checkInitialized(measurementWorker);
                    measurementWorker.I(new IndexedRunnable(15, this));
                    return;
                } else {
                    Logger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.error.log("App receiver called with unknown action");
                    return;
                }
        }
    }

    /**
     * With no arguments, the receiver is bound to the shared cv0.d instance as kind 8.
     */
    public EventReceiver() {
        this.kind = 8;
        this.target = cv0.d;
    }

    /**
     * The source argument is not kept; only the target is stored.
     */
    public EventReceiver(hr source, pp0 target) {
        this.kind = 6;
        this.target = target;
    }

    public EventReceiver(AppMeasurementImpl target) {
        this.kind = 12;
        this.target = target;
    }
}
