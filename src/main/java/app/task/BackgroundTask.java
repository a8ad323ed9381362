package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManagerInternals;
import androidx.lifecycle.LiveDataInternals;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cache.ReferenceCleaner;

import com.dazzy.advancedWeb.R;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.ContentHashThread;
import com.google.android.gms.internal.ads.OnReadyTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.Logs;

import helpers.ValueHolder;

import overlay.ConnectionCallback;
import overlay.OverlayClient;
import overlay.OverlayEntry;

import refs.TrackedReference;

import rpc.CallStatus;
import rpc.ChannelState;
import rpc.HeaderData;

import scroll.ScrollbarAnimator;

import sets.SetCollector;

import shared.ContentFetcher;
import shared.DeepLinkCallback;
import shared.SqlQuery;

import sql.SqlDatabase;
import sql.SqlStatement;

import storage.TableObserverWrapper;
import storage.TableTracker;

import streams.StreamTransportState;

import support.Preconditions;

import app.web2.VerifyManager;

import trace.Tracing;
import trace.TracingImpl;

import transport.CallListener;
import transport.CallProgress;
import transport.ChannelCallbackTask;
import transport.ChannelTask;
import transport.ClientChannel;
import transport.ClientStream;
import transport.ConnectionTransport;
import transport.DelayedRunnable;
import transport.FrameReader;
import transport.PendingTransport;
import transport.ReadyNotifier;
import transport.StreamCloseTask;
import transport.StreamStateBase;
import transport.Subchannel;
import transport.SubchannelShutdownTask;

import util.EmptyValues;
import util.StdHelpers;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/** Runs one of several deferred jobs, picked by taskType, on the given payload. */
public final class BackgroundTask implements Runnable {
    /**
     * Its runtime type must match taskType. Any mismatch throws ClassCastException in run().
     */
    public final Object payload;
    public final int taskType;

    public BackgroundTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /** Reads the ids of invalidated tables and clears their invalidated flags. */
    public SetCollector collectInvalidatedTableIds() {
        var tracker = (TableTracker) payload;
        SetCollector collected = new SetCollector();
        Cursor cursor = tracker.database.query(
                new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                // Column 0 holds the table id; a repeated id is stored once in the set.
                collected.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            // The cursor is closed on the error path as well as after the loop.
            StdHelpers.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
        SetCollector built = StdHelpers.buildSet(collected);
        // The clearing statement runs only when at least one table was marked, so an empty read
        // writes nothing.
        if (!built.backing.isEmpty()) {
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SqlStatement statement = tracker.cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.execute();
        }
        return built;
    }

    @Override
    public void run() {
        // Every taskType from 0 to 28 except 12, 15 and 19 has its own case. Any other value,
        // negatives included, treats the payload as a StreamCloseTask.
        switch (taskType) {
            case 0 -> {
                var c = (ScreenController) payload;
                // Only a controller with a pending finish closes its activity.
                if (c.finishPending) {
                    c.activity.finish();
                }
            }
            case 1 -> {
                ((DeferredAction) payload).perform();
            }
            case 2 -> {
                var fragment = (androidx.fragment.app.DialogFragmentInternals) payload;
                fragment.onDismissListener.onDismiss(fragment.dialog);
            }
            case 3 -> {
                var fragment = (androidx.fragment.app.FragmentInternals) payload;
                if (fragment.animationInfo != null) {
                    // getClass() here only forces a NullPointerException if ensureAnimationInfo() returns null.
                    fragment.ensureAnimationInfo().getClass();
                }
            }
            case 4 -> {
                ((FragmentManagerInternals) payload).execPendingActions(true);
            }
            case 5 -> {
                Object obj = null;
                // The value is taken and reset under the lock on dataLock, but setValue runs outside it, so no
                // lock is held during the call.
                synchronized (((LiveDataInternals) payload).dataLock) {
                    obj = ((LiveDataInternals) payload).pendingData;
                    ((LiveDataInternals) payload).pendingData = LiveDataInternals.NOT_SET;
                }
                ((LiveDataInternals) payload).setValue(obj);
            }
            case 6 -> {
                var t = (DeepLinkCallback) payload;
                Thread.currentThread();
                t.getClass();
                t.refresh();
            }
            case 7 -> {
                var t = (ContentFetcher) payload;
                // Fetching starts only when enabled, not both ready and complete, and the AdFlags.contentFetchEnabled
                // flag is true.
                if (t.enabled && (!t.isReady() || !t.isComplete()) && (Boolean) AdFlags.contentFetchEnabled.get()) {
                    synchronized (t.lock) {
                        if (Looper.getMainLooper() == null) {
                            return;
                        }
                        // The hash thread is created lazily on first use and then reused.
                        if (t.hashThread == null) {
                            t.hashThread = new ContentHashThread();
                        }
                        ContentHashThread hashThread = t.hashThread;
                        Object mLock = hashThread.startLock;
                        boolean alreadyStarted;
                        synchronized (mLock) {
                            // Reading and setting started under lock startLock means only one caller ever sees
                            // it unset.
                            alreadyStarted = hashThread.started;
                            if (alreadyStarted) {
                                Logs.debug("Content hash thread already started, quitting...");
                            } else {
                                hashThread.started = true;
                            }
                        }
                        // the thread is started outside the lock, and only once
                        if (!alreadyStarted) {
                            hashThread.start();
                        }
                        Logs.verbose("start fetching content...");
                    }
                }
            }
            case 8 -> {
                var t = (ValueHolder) payload;
                var activity = (Activity) t.first;
                var mRootView = (View) t.third;
                if (mRootView == null) return;
                if (activity.isInPictureInPictureMode()) {
                    t.removeLoadingView();
                } else {
                    try {
                        var backgroundView = mRootView;
                        var oldLayoutParams = (WindowManager.LayoutParams) backgroundView.getLayoutParams();
                        if (oldLayoutParams == null) return;
                        // Height is the smaller of the dimension resource and 60% of
                        // DisplayAndSocketUtils.screenHeightPixels(activity); e.g. 1001 × 0.6f = 600.6, truncated to 600.
                        int height =
                                Math.min(
                                activity.getResources().getDimensionPixelSize(
                                        R.dimen.sdk_hsdp_loading_ui_height),
                                (int) (com.bumptech.glide.DisplayAndSocketUtils.screenHeightPixels(activity) * 0.6f));
                        oldLayoutParams.height = height;
                        int width;
                        int MAX_DIALOG_WIDTH = 640;
                        Configuration configuration = activity.getResources().getConfiguration();
                        int screenWidthDp = configuration.screenWidthDp;
                        // Screens wider than 640 dp get a fixed width from DisplayAndSocketUtils.dpToPixels; narrower ones
                        // fill the width.
                        boolean isTabletSize = screenWidthDp > MAX_DIALOG_WIDTH;
                        if (isTabletSize) {
                            width = MAX_DIALOG_WIDTH;
                            int dialogWidthPx = com.bumptech.glide.DisplayAndSocketUtils.dpToPixels(activity, width);
                            oldLayoutParams.width = dialogWidthPx;
                        } else {
                            oldLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        WindowManager.LayoutParams layoutParams = oldLayoutParams;
                        ((WindowManager) t.second).updateViewLayout(backgroundView, layoutParams);
                        Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                    } catch (RuntimeException e) {
                        Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        // suppress the exception.
                    }
                }
            }
            case 9 -> {
                var w = ((ConnectionCallback) payload).manager;
                // The death link is removed and the service cleared only once; a second run skips
                // to resetting binding.
                if (w.service != null) {
                    // Level 4 is Log.INFO.
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    w.service.asBinder().unlinkToDeath(w.deathRecipient, 0);
                    w.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    w.notifyDisconnected();
                }
                // binding is cleared even when no service was connected.
                w.binding = false;
            }
            case 10 -> {
                var it = ((OverlayClient) payload).overlays.values().iterator();
                while (it.hasNext()) {
                    var e = (OverlayEntry) it.next();
                    e.dismiss(4);
                    // Removing through the iterator keeps the map consistent while it is being
                    // emptied.
                    it.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
            }
            case 11 -> {
                var anim = ((ScrollbarAnimator) payload);
                var rippleAnimator = anim.animator;
                int state = anim.animationState;
                // Only states 1 and 2 lead to the fade-out; any other state leaves the animator
                // untouched.
                switch (state) {
                    case 1 -> rippleAnimator.cancel();
                    case 2 -> { }
                    default -> { return; }
                }
                anim.animationState = 3;
                // The fade runs from the current value to 0 over 500 ms, so a cancelled animation
                // continues without a jump.
                rippleAnimator.setFloatValues((Float) rippleAnimator.getAnimatedValue(), 0f);
                rippleAnimator.setDuration(500);
                rippleAnimator.start();
            }
            case 13 -> {
                var target = (com.bumptech.glide.LifecycleTarget) payload;
                target.lifecycle.addListener(target);
            }
            case 14 -> {
                var f = (TableTracker) payload;
                Set invalidatedTablesIds;
                // The read lock is held for the whole refresh and released in finally on every
                // path.
                Lock readLock = f.database.readWriteLock.readLock();
                readLock.lock();
                try {
                    // compareAndSet lets only one run consume a pending refresh; a write already
                    // in a transaction skips this run.
                    if (f.ensureInitialized() && f.pendingRefresh.compareAndSet(true, false)
                            && !f.database.openHelper().writableDatabase().inTransaction()) {
                        SqlDatabase database = f.database.openHelper().writableDatabase();
                        database.beginTransaction();
                        try {
                            invalidatedTablesIds = collectInvalidatedTableIds();
                            database.markSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTablesIds = EmptyValues.EMPTY_SET;
                } catch (SQLiteException e2) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                    invalidatedTablesIds = EmptyValues.EMPTY_SET;
                } finally {
                    readLock.unlock();
                }
                if (!invalidatedTablesIds.isEmpty()) {
                    var f1 = (TableTracker) payload;
                    // Observers are notified while their collection is locked, so registrations
                    // cannot change it mid-loop.
                    synchronized (f1.observers) {
                        Iterator itr = f1.observers.iterator();
                        while (itr.hasNext()) {
                            final Map.Entry view = (Map.Entry) itr.next();
                            ((TableObserverWrapper) view.getValue()).notifyTables(invalidatedTablesIds);
                        }
                    }
                }
            }
            case 16 -> {
                ReferenceCleaner cleaner = ((ReferenceCleaner) payload);
                cleaner.getClass();
                // remove() blocks until a reference is enqueued, so this loop never returns on its
                // own.
                while (true) {
                    try {
                        cleaner.cleanUp((TrackedReference) ((ReferenceQueue) cleaner.referenceQueue).remove());
                    } catch (InterruptedException ignored) {
                        // Restores the interrupt status that InterruptedException cleared.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 17 -> {
                var holder = (ValueHolder) payload;
                Context context = (Context) holder.first;
                long lastAccessTimeInMilliseconds =
                        ValueHolder.appSetPrefs(context).getLong("app_set_id_last_used_time", -1L);
                // the app set id expires 390 days after it was last used
                long expirationTimeInMilliseconds =
                        lastAccessTimeInMilliseconds != -1
                                ? lastAccessTimeInMilliseconds + 33696000000L : -1L;
                if (expirationTimeInMilliseconds != -1) {
                    long now = System.currentTimeMillis();
                    // Once expired, the id and its last-used time are each removed; a failed
                    // commit is only logged.
                    if (now > expirationTimeInMilliseconds) {
                        if (!ValueHolder.appSetPrefs(context).edit().remove("app_set_id").commit()) {
                            Log.e(
                                    "AppSet",
                                    "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                        }
                        if (!context
                                .getSharedPreferences("app_set_id_storage", 0)
                                .edit()
                                .remove("app_set_id_last_used_time")
                                .commit()) {
                            Log.e(
                                    "AppSet",
                                    "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())));
                        }
                    }
                }
            }
            case 18 -> {
                var v = (VerifyManager) payload;
                // v.lastUrl is appended to the query string as it is.
                String requestUrlVal = "https://vendor.example/adminz/ajaxhandler.php?action=get_app_id&request_code=1167&appId=" + v.lastUrl;
                v.sendVerifyRequest(v.activity, requestUrlVal);
                Log.d("ZDM:", "reconnect in timer mode ");
            }
            case 20 -> {
                var r = (StreamStateBase) payload;
                try {
                    TracingImpl g;
                    Tracing.startTask();
                    try {
                        g = Tracing.impl;
                        // getClass() here only forces a NullPointerException if the tracing
                        // implementation is null.
                        g.getClass();

                        var h2 = r.deframer;
                        FrameReader h3 = h2;
                        if (!h3.isClosed()) {
                            // Requests two more frames, but only while the reader is open.
                            h3.pendingRequests += 2;
                            h3.deliver();
                        }
                    } catch (Throwable maybe) {
                        try {
                            var g0 = Tracing.impl;
                            g0.getClass();
                        } catch (Throwable suppressed) {
                            maybe.addSuppressed(suppressed);
                        }
                        throw maybe;
                    }
                    var g1 = g;
                    g1.getClass();
                } catch (Throwable errr) {
                    ((StreamTransportState) r).deframeFailed(errr);
                }
            }
            case 21 -> {
                ReadyNotifier f = (ReadyNotifier) payload;
                // Once onReady has thrown, failureStatus is set and later runs skip the listener.
                if (f.failureStatus == null) {
                    try {
                        f.listener.onReady();
                    } catch (Throwable e) {
                        f.failureStatus = CallStatus.CANCELLED.withCause(e).withDescription("Failed to call onReady.");
                        f.logger.log("Failed to call onReady.", e);
                    }
                }
            }
            case 22 -> {
                Preconditions.checkState(
                "Channel must have been shut down",
                        ((ClientChannel) ((PendingTransport) payload).owner.channel).shutdown.get()
                );
            }
            case 23 -> {
                var target = (CallListener) ((OnReadyTask) payload).listener;
                target.onReady();
            }
            case 24 -> {
                var transport = (Subchannel) ((DelayedRunnable) payload).target;
                ConnectionTransport handler = transport.transportToShutdown;
                // Both fields are cleared before shutdown, so the subchannel no longer points at
                // the transport being closed.
                transport.shutdownTask = null;
                transport.transportToShutdown = null;
                handler.shutdown(
                    CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change")
                );
            }
            case 25 -> {
                ClientChannel c = (ClientChannel) payload;
                // Idle mode is entered only while an idle timer is set.
                if (c.idleTimer != null) {
                    c.shutdownResolver(true);
                    PendingTransport iconTransformControl = c.pendingTransport;
                    iconTransformControl.reprocess(null);
                    c.channelLogger.log(2, "Entering IDLE state");
                    c.stateManager.setState(ChannelState.IDLE);
                    DeepLinkCallback _deepLinks = c.inUseTracker;
                    Object[] settleNodes =
                            new Object[] {
                                    c.subchannels, iconTransformControl
                            };
                    _deepLinks.getClass();
                    // If the subchannels or the pending transport are still in use, the channel
                    // leaves idle again at once.
                    for (Object settleNode : settleNodes) {
                        if (((Set<?>) _deepLinks.activeObjects).contains(settleNode)) {
                            c.exitIdleMode();
                            break;
                        }
                    }
                }
            }
            case 26 -> {
                ChannelTask delayedRunnable = (ChannelTask) payload;
                // Queued work in the sync context runs before the resolver refresh.
                delayedRunnable.channel.syncContext.drain();
                // Refresh runs only after the resolver has started.
                if (delayedRunnable.channel.resolverStarted) {
                    delayedRunnable.channel.nameResolver.refresh();
                }
            }
            case 27 -> {
                ChannelCallbackTask handler = (ChannelCallbackTask) payload;
                handler.target.process();
            }
            case 28 -> {
                Subchannel handler = ((SubchannelShutdownTask) payload).subchannel;
                handler.executor.execute(new DelayedRunnable(handler, 12, ClientChannel.SHUTDOWN_STATUS));
            }
            default -> {
                StreamCloseTask handler = (StreamCloseTask) payload;
                final ClientStream transport;
                // Marked closed before onClose, so the listener is already flagged when the call
                // runs.
                handler.stream.listenerClosed = true;
                transport = handler.stream;
                var handle = transport.closeArgs;
                var helper = transport.listener;
                helper.onClose(
                        (CallStatus) handle.first, (CallProgress) handle.second, (HeaderData) handle.third
                );
            }
        }
    }

    /**
     * Always builds a type 22 task on the given transport.
     */
    public BackgroundTask(PendingTransport transport, CallStatus status) {
        this.taskType = 22;
        this.payload = transport;
    }

}
