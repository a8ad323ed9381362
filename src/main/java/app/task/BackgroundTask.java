/*
 * Runs one deferred job chosen by an integer tag. Each case casts the payload to the type that job
 * expects, so a taskType paired with a payload of another type fails with a ClassCastException
 * inside run(). The jobs cover Android UI upkeep (finishing an activity, dismissing a dialog,
 * sizing a loading window, fading a scrollbar), Room-style table invalidation, starting a content
 * hash thread, expiring a stored app set id, and channel, subchannel and stream steps for an RPC
 * transport. Only case 14 calls collectInvalidatedTableIds, and it does so inside a write
 * transaction it opens while holding the database read lock. Both fields are final, so an instance
 * always runs the same job on the same object.
 */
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
     * The object the selected case works on; its required runtime type depends on taskType.
     */
    public final Object payload;
    /**
     * Fixed at construction and read only by the switch in run(); the second constructor always
     * sets 22.
     */
    public final int taskType;

    public BackgroundTask(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /** Reads the ids of invalidated tables and clears their invalidated flags. */
    public SetCollector collectInvalidatedTableIds() {
        // Case 14 calls this inside a write transaction it began, so reading the log and running
        // the cleanup statement commit or roll back together.
        var tracker = (TableTracker) payload;
        SetCollector collected = new SetCollector();
        // Column 0 of each row is taken as a table id and added to the collector.
        Cursor cursor = tracker.database.query(
                new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        // If reading fails, closeFinally closes the cursor with the failure passed along before
        // the same throwable is rethrown; on success the cursor is closed at the next step.
        try {
            while (cursor.moveToNext()) {
                collected.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            StdHelpers.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
        // The cleanup statement runs only when at least one id was found, so an empty log causes
        // no write.
        SetCollector built = StdHelpers.buildSet(collected);
        if (!built.backing.isEmpty()) {
            // A tracker without a cleanup statement throws here, but only when there are ids to
            // clear.
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SqlStatement statement = tracker.cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Runs after the cursor is closed, so the statement does not overlap the open query.
            statement.execute();
        }
        // The built set is returned even when empty; case 14 then skips notifying observers.
        return built;
    }

    @Override
    public void run() {
        // Every taskType from 0 to 28 except 12, 15 and 19 has its own case. Any other value,
        // negatives included, treats the payload as a StreamCloseTask.
        switch (taskType) {
            // The activity is finished only when finishPending is set; otherwise the task does
            // nothing.
            case 0 -> {
                var controller = (ScreenController) payload;
                if (controller.finishPending) {
                    controller.activity.finish();
                }
            }
            case 1 -> {
                ((DeferredAction) payload).perform();
            }
            // The fragment's current dialog is passed as it stands to the dismiss listener.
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
            // Passes true to execPendingActions.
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
            // Only refresh() changes state; a null payload throws a NullPointerException at
            // getClass().
            case 6 -> {
                var callback = (DeepLinkCallback) payload;
                Thread.currentThread();
                callback.getClass();
                callback.refresh();
            }
            case 7 -> {
                var fetcher = (ContentFetcher) payload;
                // Fetching starts only when enabled, not both ready and complete, and the AdFlags.contentFetchEnabled
                // flag is true.
                if (fetcher.enabled && (!fetcher.isReady() || !fetcher.isComplete()) && (Boolean) AdFlags.contentFetchEnabled.get()) {
                    synchronized (fetcher.lock) {
                        // Returns without creating or starting a thread when there is no main
                        // looper; the fetcher lock is released on return.
                        if (Looper.getMainLooper() == null) {
                            return;
                        }
                        // The hash thread is created lazily, once per fetcher, and reused on later
                        // runs.
                        if (fetcher.hashThread == null) {
                            fetcher.hashThread = new ContentHashThread();
                        }
                        ContentHashThread hashThread = fetcher.hashThread;
                        Object startLock = hashThread.startLock;
                        boolean alreadyStarted;
                        synchronized (startLock) {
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
                        // Logged even when the thread was already started by an earlier run.
                        Logs.verbose("start fetching content...");
                    }
                }
            }
            // The holder carries the activity in first, the WindowManager in second and the
            // loading view in third.
            case 8 -> {
                var holder = (ValueHolder) payload;
                var activity = (Activity) holder.first;
                var loadingView = (View) holder.third;
                // Without a loading view there is nothing to resize or remove.
                if (loadingView == null) return;
                // In picture-in-picture mode the loading view is removed instead of resized.
                if (activity.isInPictureInPictureMode()) {
                    holder.removeLoadingView();
                } else {
                    try {
                        var backgroundView = loadingView;
                        var oldLayoutParams = (WindowManager.LayoutParams) backgroundView.getLayoutParams();
                        // A view with no layout params is left untouched.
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
                            // The 640 dp cap is converted to pixels before it is stored as the
                            // window width.
                            int dialogWidthPx = com.bumptech.glide.DisplayAndSocketUtils.dpToPixels(activity, width);
                            oldLayoutParams.width = dialogWidthPx;
                        } else {
                            oldLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        }
                        WindowManager.LayoutParams layoutParams = oldLayoutParams;
                        ((WindowManager) holder.second).updateViewLayout(backgroundView, layoutParams);
                        Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                    } catch (RuntimeException e) {
                        Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                        // suppress the exception.
                    }
                }
            }
            case 9 -> {
                // The death recipient is unlinked and the service reference dropped only while a
                // service is held, so a second run skips this block and does not unlink again.
                var manager = ((ConnectionCallback) payload).manager;
                if (manager.service != null) {
                    if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
                    manager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    manager.notifyDisconnected();
                }
                // binding is cleared whether or not a service was held.
                manager.binding = false;
            }
            case 10 -> {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is emptied; each overlay is dismissed with code 4 before it is removed.
                var it = ((OverlayClient) payload).overlays.values().iterator();
                while (it.hasNext()) {
                    var overlay = (OverlayEntry) it.next();
                    overlay.dismiss(4);
                    it.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
            }
            case 11 -> {
                var scrollbar = ((ScrollbarAnimator) payload);
                var animator = scrollbar.animator;
                int state = scrollbar.animationState;
                // State 1 means an animation is running and is cancelled first; state 2 continues
                // straight to the fade; any other state returns without animating.
                switch (state) {
                    case 1 -> animator.cancel();
                    case 2 -> { }
                    default -> { return; }
                }
                // Marks the fade-out state, then animates from the current value to 0 over 500 ms;
                // e.g. cancelling at 0.7 gives a fade from 0.7 to 0.
                scrollbar.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0f);
                animator.setDuration(500);
                animator.start();
            }
            // Registers the target as a listener on its own lifecycle.
            case 13 -> {
                var target = (com.bumptech.glide.LifecycleTarget) payload;
                target.lifecycle.addListener(target);
            }
            case 14 -> {
                var tracker = (TableTracker) payload;
                Set invalidatedTablesIds;
                // The read lock is held for the whole check and collection, and the finally block
                // releases it on every path, including the early return.
                Lock readLock = tracker.database.readWriteLock.readLock();
                readLock.lock();
                try {
                    // compareAndSet(true, false) consumes one pending refresh, so only one run per
                    // request gets past this check; an uninitialized tracker, no pending refresh
                    // or a transaction already open on the writable database all return without
                    // notifying anyone.
                    if (tracker.ensureInitialized() && tracker.pendingRefresh.compareAndSet(true, false)
                            && !tracker.database.openHelper().writableDatabase().inTransaction()) {
                        SqlDatabase database = tracker.database.openHelper().writableDatabase();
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
                    // A closed database surfaces as IllegalStateException or SQLiteException;
                    // either is logged and treated as no invalidated tables, so no observer is
                    // notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    invalidatedTablesIds = EmptyValues.EMPTY_SET;
                } catch (SQLiteException e2) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
                    invalidatedTablesIds = EmptyValues.EMPTY_SET;
                } finally {
                    readLock.unlock();
                }
                // Observers are notified after the read lock is released, while holding the
                // observers monitor so the collection cannot change during the loop.
                if (!invalidatedTablesIds.isEmpty()) {
                    var notifyingTracker = (TableTracker) payload;
                    synchronized (notifyingTracker.observers) {
                        Iterator itr = notifyingTracker.observers.iterator();
                        while (itr.hasNext()) {
                            final Map.Entry entry = (Map.Entry) itr.next();
                            ((TableObserverWrapper) entry.getValue()).notifyTables(invalidatedTablesIds);
                        }
                    }
                }
            }
            // Blocks on the reference queue and passes each dequeued reference to cleanUp, without
            // end; only an interrupt stops it, and the interrupt flag is restored before
            // returning.
            case 16 -> {
                ReferenceCleaner cleaner = ((ReferenceCleaner) payload);
                cleaner.getClass();
                while (true) {
                    try {
                        cleaner.cleanUp((TrackedReference) ((ReferenceQueue) cleaner.referenceQueue).remove());
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 17 -> {
                var holder = (ValueHolder) payload;
                Context context = (Context) holder.first;
                // -1 marks a last used time that was never stored, and in that case nothing is
                // cleared.
                long lastAccessTimeInMilliseconds =
                        ValueHolder.appSetPrefs(context).getLong("app_set_id_last_used_time", -1L);
                // the app set id expires 390 days after it was last used
                long expirationTimeInMilliseconds =
                        lastAccessTimeInMilliseconds != -1
                                ? lastAccessTimeInMilliseconds + 33696000000L : -1L;
                if (expirationTimeInMilliseconds != -1) {
                    long now = System.currentTimeMillis();
                    if (now > expirationTimeInMilliseconds) {
                        // commit() writes synchronously and returns false on failure; a failure is
                        // only logged, and the second removal is still attempted.
                        if (!ValueHolder.appSetPrefs(context).edit().remove("app_set_id").commit()) {
                            Log.e(
                                    "AppSet",
                                    "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                        }
                        // The last used time is removed from the app_set_id_storage preferences,
                        // opened here by name.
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
                // The manager's lastUrl is appended as the appId query value of the verify request
                // URL.
                String requestUrlVal = "https://vendor.example/adminz/ajaxhandler.php?action=get_app_id&request_code=1167&appId=" + v.lastUrl;
                v.sendVerifyRequest(v.activity, requestUrlVal);
                Log.d("ZDM:", "reconnect in timer mode ");
            }
            // Any throwable from reading frames, including the rethrown one, ends up in
            // deframeFailed and does not leave run().
            case 20 -> {
                var state = (StreamStateBase) payload;
                try {
                    TracingImpl tracing;
                    Tracing.startTask();
                    try {
                        tracing = Tracing.impl;
                        tracing.getClass();

                        var deframer = state.deframer;
                        FrameReader reader = deframer;
                        if (!reader.isClosed()) {
                            // Two more frames are requested before deliver() is called, e.g. 0
                            // pending becomes 2; a closed reader gets nothing.
                            reader.pendingRequests += 2;
                            reader.deliver();
                        }
                    } catch (Throwable failure) {
                        try {
                            var tracingOnError = Tracing.impl;
                            tracingOnError.getClass();
                        } catch (Throwable suppressed) {
                            failure.addSuppressed(suppressed);
                        }
                        throw failure;
                    }
                    var tracingAtEnd = tracing;
                    tracingAtEnd.getClass();
                } catch (Throwable error) {
                    ((StreamTransportState) state).deframeFailed(error);
                }
            }
            case 21 -> {
                ReadyNotifier notifier = (ReadyNotifier) payload;
                // onReady is called only while no failure is recorded; the first exception stores
                // a CANCELLED status with the cause, so later runs skip the call.
                if (notifier.failureStatus == null) {
                    try {
                        notifier.listener.onReady();
                    } catch (Throwable e) {
                        notifier.failureStatus = CallStatus.CANCELLED.withCause(e).withDescription("Failed to call onReady.");
                        notifier.logger.log("Failed to call onReady.", e);
                    }
                }
            }
            case 22 -> {
                // Only checks the owning channel's shutdown flag and throws if it is not set.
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
                var subchannel = (Subchannel) ((DelayedRunnable) payload).target;
                ConnectionTransport transport = subchannel.transportToShutdown;
                // Both fields are cleared before the shutdown call, so the subchannel no longer
                // refers to the transport or its scheduled task.
                subchannel.shutdownTask = null;
                subchannel.transportToShutdown = null;
                transport.shutdown(
                    CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change")
                );
            }
            case 25 -> {
                ClientChannel channel = (ClientChannel) payload;
                // A channel with no idle timer is left unchanged.
                if (channel.idleTimer != null) {
                    channel.shutdownResolver(true);
                    PendingTransport pendingTransport = channel.pendingTransport;
                    // The pending transport is reprocessed with null before the channel is marked
                    // idle.
                    pendingTransport.reprocess(null);
                    channel.channelLogger.log(2, "Entering IDLE state");
                    channel.stateManager.setState(ChannelState.IDLE);
                    DeepLinkCallback inUseTracker = channel.inUseTracker;
                    // Candidates are the subchannels object itself and the pending transport; if
                    // either is still in the in-use set, the channel leaves idle mode at once, and
                    // the break keeps exitIdleMode to a single call.
                    Object[] candidates =
                            new Object[] {
                                    channel.subchannels, pendingTransport
                            };
                    inUseTracker.getClass();
                    for (Object candidate : candidates) {
                        if (((Set<?>) inUseTracker.activeObjects).contains(candidate)) {
                            channel.exitIdleMode();
                            break;
                        }
                    }
                }
            }
            case 26 -> {
                ChannelTask task = (ChannelTask) payload;
                // The sync context is drained before the resolver is refreshed, and the refresh
                // happens only if the resolver has started.
                task.channel.syncContext.drain();
                if (task.channel.resolverStarted) {
                    task.channel.nameResolver.refresh();
                }
            }
            case 27 -> {
                ChannelCallbackTask task = (ChannelCallbackTask) payload;
                task.target.process();
            }
            case 28 -> {
                Subchannel subchannel = ((SubchannelShutdownTask) payload).subchannel;
                // Shutdown is handed to the subchannel's executor as a DelayedRunnable of type 12
                // carrying SHUTDOWN_STATUS.
                subchannel.executor.execute(new DelayedRunnable(subchannel, 12, ClientChannel.SHUTDOWN_STATUS));
            }
            default -> {
                StreamCloseTask task = (StreamCloseTask) payload;
                final ClientStream stream;
                // listenerClosed is set before onClose is called.
                task.stream.listenerClosed = true;
                stream = task.stream;
                var closeArgs = stream.closeArgs;
                var listener = stream.listener;
                // The stored close arguments are read as status (first), progress (second) and
                // headers (third).
                listener.onClose(
                        (CallStatus) closeArgs.first, (CallProgress) closeArgs.second, (HeaderData) closeArgs.third
                );
            }
        }
    }

    /**
     * Always builds a case 22 task with the transport as payload; the status argument is not
     * stored.
     */
    public BackgroundTask(PendingTransport transport, CallStatus status) {
        this.taskType = 22;
        this.payload = transport;
    }

}
