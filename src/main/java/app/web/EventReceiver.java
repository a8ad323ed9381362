/*
 * One BroadcastReceiver class serves many unrelated listeners. Each instance's kind chooses how an
 * intent is handled, and the target is the object it reports to. The cases cover: connectivity for
 * the web screen, fanning an intent out to registered receivers, screen lock and screen on/off
 * state, charging, battery and storage states, audio output and capability changes, battery plug
 * state, and measurement batch notices. The constructors with fewer arguments fix the kind
 * themselves: no arguments gives 8, a player gives 6, and an AppMeasurementImpl gives 12. Kind and
 * target type must agree, or onReceive throws ClassCastException.
 */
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
import com.google.android.gms.internal.ads.AudioCapabilitiesReader;
import com.google.android.gms.internal.ads.AudioCapabilitiesReceiver;
import com.google.android.gms.internal.ads.BatteryMonitor;
import com.google.android.gms.internal.ads.BroadcastTarget;
import com.google.android.gms.internal.ads.EventSource;
import com.google.android.gms.internal.ads.ExecutorTarget;
import com.google.android.gms.internal.ads.Player;
import com.google.android.gms.internal.ads.PlayerAudioAttributes;
import com.google.android.gms.internal.ads.PlayerEvent;
import com.google.android.gms.internal.ads.ReasonBroadcastTarget;
import com.google.android.gms.internal.ads.ReceiverTask;
import com.google.android.gms.internal.ads.ScreenMonitor;
import com.google.android.gms.internal.measurement.MeasurementWorker;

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
import kotlin.jvm.internal.Intrinsics;
import logging.WorkLogger;
import network.NetworkState;
import receivers.ReceiverRegistry;
import receivers.ScreenStateTracker;
import tasks.IndexedRunnable;

public final class EventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Kinds above 11, such as the 12 set by the measurement constructor, land in the default
        // branch.
        switch (this.kind) {
            case 0:
                WebActivity webActivity = (WebActivity) this.target;
                // Calling getClass on a null target throws NullPointerException here, before any
                // state changes.
                webActivity.getClass();
                // "connectivity" is Context.CONNECTIVITY_SERVICE. A missing service, no active
                // network, or no capabilities all fall through to marking the device offline.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        // Only a network that reports this capability counts as connected.
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        // Capability 12 is NET_CAPABILITY_INTERNET.
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            // The shared flag is set before any reload, so code run by the click
                            // already sees the device as connected.
                            NetworkState.isConnected = true;
                            try {
                                // A reload happens only when reloadPending is set. Clicking the
                                // reload button reuses that button's own handler instead of
                                // reloading here.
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
                // The lock on the registry stops registrations from changing while matches are
                // collected and delivered.
                synchronized (registry) {
                    // Matches are copied into a list first, so the receivers are called after the
                    // walk over the map. Because the map is a WeakHashMap, receivers no longer
                    // referenced elsewhere may already be gone from it.
                    ArrayList matchingReceivers = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.registrations).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            matchingReceivers.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = matchingReceivers.size();
                    for (int i = 0; i < size; i++) {
                        ((BroadcastReceiver) matchingReceivers.get(i)).onReceive(context, intent);
                    }
                }
                return;
            case 2:
                ScreenStateTracker screenTracker = (ScreenStateTracker) this.target;
                // USER_PRESENT sets unlocked to true and SCREEN_OFF sets it to false. Other
                // actions leave the flag as it is.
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
                // Either argument being null makes these Kotlin checks throw before the tracker is
                // touched.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BroadcastStateTracker tracker = (BroadcastStateTracker) this.target;
                // The tracker's type picks the handling: 0 is charging, 1 is battery level, and
                // any other value is storage.
                switch (tracker.type) {
                    case 0:
                        String action = intent.getAction();
                        // Intents without an action are ignored.
                        if (action == null) {
                            return;
                        }
                        WorkLogger.get().debug(ChargingStateTracker.TAG, "Received ".concat(action));
                        // Both the CHARGING/DISCHARGING pair and the power connected/disconnected
                        // pair drive the same state. It is true for charging or plugged in, and
                        // false otherwise.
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
                        String batteryAction = intent.getAction();
                        if (batteryAction == null) {
                            return;
                        }
                        // BATTERY_OKAY sets the state to true and BATTERY_LOW sets it to false.
                        // Each action is matched by its hash and then confirmed with equals. Any
                        // other action returns without a change.
                        int batteryHash = batteryAction.hashCode();
                        if (batteryHash != -1980154005) {
                            if (batteryHash != 490310653 || !batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                return;
                            }
                        } else if (!batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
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
                        String storageAction = intent.getAction();
                        if (storageAction == null) {
                            return;
                        }
                        // The mapping here is reversed: DEVICE_STORAGE_LOW sets false and
                        // DEVICE_STORAGE_OK sets true. Matching works the same way, by hash and
                        // then equals.
                        int storageHash = storageAction.hashCode();
                        if (storageHash != -1181163412) {
                            if (storageHash != -730838620 || !storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                return;
                            }
                        } else if (!storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                            return;
                        } else {
                            tracker.setState(Boolean.FALSE);
                            return;
                        }
                        tracker.setState(Boolean.TRUE);
                        return;
                }
            case 4:
                ((BroadcastTarget) this.target).onBroadcast();
                return;
            // The target is called with the fixed value 3, whatever the intent holds.
            case 5:
                ((ReasonBroadcastTarget) this.target).onBroadcast(3);
                return;
            case 6:
                // Only AUDIO_BECOMING_NOISY, which the platform sends when audio is about to leave
                // headphones or another external output, becomes a player event. Other actions are
                // ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((Player) this.target).onPlayerEvent(new PlayerEvent(1));
                    return;
                }
                return;
            // The work moves onto the target's executor, so onReceive returns at once. The task is
            // built with this receiver, 14, and the context.
            case 7:
                ((ExecutorTarget) this.target).executor.execute(new ReceiverTask(this, 14, context));
                return;
            case 8:
                ScreenMonitor screenMonitor = (ScreenMonitor) this.target;
                // The intent must carry an action, or this throws NullPointerException. SCREEN_OFF
                // passes true and stores true in screenOff, SCREEN_ON does the opposite, and other actions
                // change nothing.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    // Listeners are notified before the screenOff field changes.
                    screenMonitor.notifyListeners(true, screenMonitor.listeners);
                    screenMonitor.screenOff = true;
                    return;
                } else {
                    if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                        screenMonitor.notifyListeners(false, screenMonitor.listeners);
                        screenMonitor.screenOff = false;
                        return;
                    }
                    return;
                }
            case 9:
                // The sticky broadcast that is replayed at registration is skipped, so only later
                // changes are read.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                AudioCapabilitiesReceiver capabilitiesReceiver = (AudioCapabilitiesReceiver) this.target;
                // New capabilities are read from the intent together with the receiver's current
                // audio attributes, routed device and capabilities, and then reported back to the
                // same receiver.
                capabilitiesReceiver.onCapabilitiesChanged(AudioCapabilitiesReader.read(context, intent, (PlayerAudioAttributes) capabilitiesReceiver.audioAttributes, (AudioDeviceInfo) capabilitiesReceiver.routedDevice, capabilitiesReceiver.getCapabilities()));
                return;
            case 10:
                // The flag is true when the "plugged" extra is 0 (on battery) or missing (the -1
                // default). The flag is handled on the monitor's handler, not in onReceive.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    ((Handler) ((BatteryMonitor) this.target).handler).post(new FlagRunnable(this, intent.getIntExtra("plugged", -1) <= 0, 2));
                    return;
                }
                return;
            case 11:
                ((androidx.fragment.app.FragmentBroadcastTarget) this.target).onBroadcast();
                return;
            default:
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.target;
                // A null intent, a null action, or an unknown action only logs an error. Each
                // component is passed to checkInitialized before it is used.
                if (intent == null) {
                    Logger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.error.log("App receiver called with null intent");
                    return;
                }
                String measurementAction = intent.getAction();
                if (measurementAction == null) {
                    Logger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.error.log("App receiver called with null action");
                    return;
                } else if (measurementAction.hashCode() == 1279883384 && measurementAction.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                    Logger logger = appMeasurementImpl.logger;
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.verbose.log("[sgtm] App Receiver notified batches are available");
                    MeasurementWorker measurementWorker = appMeasurementImpl.worker;
                    AppMeasurementImpl.checkInitialized(measurementWorker);
                    measurementWorker.execute(new IndexedRunnable(15, this));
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
     * With no arguments, the receiver is bound to the shared ScreenMonitor.INSTANCE monitor as kind 8.
     */
    public EventReceiver() {
        this.kind = 8;
        this.target = ScreenMonitor.INSTANCE;
    }

    /**
     * Binds a player as kind 6, so that only AUDIO_BECOMING_NOISY intents reach it.
     */
    public EventReceiver(EventSource source, Player target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Binds measurement as kind 12, which onReceive handles in its default branch.
     */
    public EventReceiver(AppMeasurementImpl target) {
        this.kind = 12;
        this.target = target;
    }
}
