/*
 * Adapts one untyped `target` object to many callback interfaces: analytics breadcrumbs, task
 * completion, deferred deep link network results, connection state, HTTP response delivery,
 * keyboard and WebView helpers, and crash-report sending. Each method casts `target` to the one
 * type it needs, so an instance works only through the methods that match the object it was built
 * with or later given. Breadcrumbs flow from recordBreadcrumb through buildEventJson to a
 * background task on the crash reporter. Deferred deep link responses are parsed in onResult and
 * logged as `_cmp` events. Connection callbacks update a ConnectionTracker while holding its lock.
 */
package analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.internal.measurement.DeepLinkFlagGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import apiclient.ConnectionTracker;
import apiclient.ReceiverRegistrar;
import breadcrumbs.OnConnectionFailedListener;
import callbacks.PostCallback;
import connection.ConnectionResult;
import crashlytics.AnalyticsReceiver;
import crashlytics.BreadcrumbTask;
import crashlytics.CrashReportRequest;
import crashlytics.CrashReporter;
import crashlytics.ReportController;
import delivery.DeliveryRunnable;
import eventlogging.ConnectionCallbacks;
import executors.MainThreadExecutor;
import requests.HttpRequest;
import responses.HttpResponse;
import sentinel.Sentinels;
import settings.CrashSettings;
import tasks.BaseTask;
import tasks.CompletionListener;
import tasks.OnFailureListener;
import tasks.ResultListener;
import tasks.ResultTask;
import tasks.SuccessContinuation;
import widgets.FocusRunnable;

public class CallbackAdapter implements AnalyticsListener, ReceiverRegistrar, CompletionListener, ResultListener, OnFailureListener, ConnectionCallbacks, OnConnectionFailedListener, SuccessContinuation {

    /**
     * Public and reassignable, and registerEventReceiver replaces it. A cast to the wrong type in
     * any method throws ClassCastException. recordBreadcrumb, hideKeyboard and showKeyboard check
     * for a null target and then do nothing.
     */
    public Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void recordBreadcrumb(String breadcrumb, Bundle bundle) {
        AnalyticsReceiver eventReceiver = (AnalyticsReceiver) target;
        if (eventReceiver != null) {
            try {
                // Breadcrumb text is the `$A$:` prefix plus the JSON from buildEventJson. For
                // example, event `purchase` with {value=5} becomes
                // `$A$:{"name":"purchase","parameters":{"value":5}}`.
                String breadcrumbEvent = "$A$:" + CallbackAdapter.buildEventJson(breadcrumb, bundle);
                CrashReporter reporter = eventReceiver.crashReporter;
                // Elapsed milliseconds since the reporter's recorded start, captured now on the
                // caller's thread rather than when the task runs.
                long time = System.currentTimeMillis() - reporter.appStartTime;
                // Writing happens asynchronously on the reporter's common worker, so this call
                // returns without waiting.
                reporter.workers.common.submit(new BreadcrumbTask(reporter, time, breadcrumbEvent));
            } catch (JSONException e) {
                // A bundle value that JSON cannot encode, such as a NaN double, drops the whole
                // breadcrumb with only a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void registerEventReceiver(AnalyticsReceiver analyticsReceiver) {
        // Later recordBreadcrumb calls stop being no-ops, and whatever target held before is
        // replaced.
        target = analyticsReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Produces {"name": eventName, "parameters": {...}} from every bundle key. params must not be
     * null, and a key whose value is null is left out because JSONObject.put with null removes the
     * mapping.
     */
    public static String buildEventJson(String eventName, Bundle params) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject paramsJson = new JSONObject();

        for (String key : params.keySet()) {
            Object value = params.get(key);
            paramsJson.put(key, value);
        }

        jsonObject.put("name", eventName);
        jsonObject.put("parameters", paramsJson);
        return jsonObject.toString();
    }

    /**
     * onSuccess, onFailure and onCanceled all count the latch down. A thread waiting on a
     * CountDownLatch(1) is therefore released by whichever outcome comes first, and later calls
     * change nothing once the count is zero.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Status 200, 204 or 304 with no error counts as success. Any other code, or one of these
     * codes with a non-null error, only logs a warning carrying both.
     */
    @Override
    public void onResult(int responseCode, Throwable error, byte[] data) {
        EventState eventState = (EventState) this.target;
        if (responseCode != 200 && responseCode != 204 && responseCode != 304) {
            Logger logger = ((AppMeasurementImpl) eventState.appMeasurement).logger;
            AppMeasurementImpl.checkInitialized(logger);
            logger.warning.logWithException(Integer.valueOf(responseCode), error, "Network Request for Deferred Deep Link failed. response, exception");
        } else if (error == null) {
            AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) eventState.appMeasurement;
            ConsentState consentState = appMeasurementImpl.consentState;
            ConfigReader configReader = appMeasurementImpl.configReader;
            Logger logger = appMeasurementImpl.logger;
            DeepLinkHandler deepLinkHandler = appMeasurementImpl.deepLinkHandler;
            AppMeasurementImpl.checkInitialized(consentState);
            // Set before the body is inspected, so any successful response flips the flag, even
            // one with no body.
            consentState.collectionFlag.set(true);
            if (data == null || data.length == 0) {
                AppMeasurementImpl.checkInitialized(logger);
                logger.debug.log("Deferred Deep Link response empty.");
                return;
            }
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String responseBody = new String(data);
            try {
                JSONObject response = new JSONObject(responseBody);
                // optString returns the default for a missing key, so an absent deeplink and an
                // empty one both end here.
                String deepLink = response.optString("deeplink", "");
                if (TextUtils.isEmpty(deepLink)) {
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.debug.log("Deferred Deep Link is empty.");
                    return;
                }
                String gclid = response.optString("gclid", "");
                String gbraid = response.optString("gbraid", "");
                String gadSource = response.optString("gad_source", "");
                // A missing timestamp becomes 0.0 and is still passed to reportDeferredDeepLink.
                double timestamp = response.optDouble("timestamp", 0.0d);
                Bundle bundle = new Bundle();
                AppMeasurementImpl.checkInitialized(deepLinkHandler);
                // A link that fails validation skips the click-id keys and reportDeferredDeepLink.
                // It still logs a `_cmp` event, but only when the flag is on and the app id is
                // allowed, and then applyDeepLink gets false.
                if (!deepLinkHandler.isValidDeepLink(deepLink)) {
                    AppMeasurementImpl.checkInitialized(logger);
                    logger.warning.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                    DeepLinkFlagGroup.load();
                    if (configReader.isEnabled(null, FlagRegistry.DEFERRED_DEEP_LINK_ENABLED) && DeepLinkHandler.isAllowed(appMeasurementImpl.getAppSettings().getAppId())) {
                        deepLinkHandler.applyDeepLink(bundle, Uri.parse(deepLink), false);
                        bundle.putString("_cis", "ddp");
                        EventLogger eventLogger = appMeasurementImpl.eventLogger;
                        AppMeasurementImpl.checkInitialized(eventLogger);
                        eventLogger.logEvent("auto", bundle, "_cmp");
                    }
                    return;
                }
                if (!TextUtils.isEmpty(gbraid)) {
                    bundle.putString("gbraid", gbraid);
                }
                if (!TextUtils.isEmpty(gadSource)) {
                    bundle.putString("gad_source", gadSource);
                }
                bundle.putString("gclid", gclid);
                bundle.putString("_cis", "ddp");
                DeepLinkFlagGroup.load();
                // Unlike the invalid-link path, the `_cmp` event below is logged whether or not
                // this gate passes; only the applyDeepLink call with true depends on it.
                if (configReader.isEnabled(null, FlagRegistry.DEFERRED_DEEP_LINK_ENABLED) && DeepLinkHandler.isAllowed(appMeasurementImpl.getAppSettings().getAppId())) {
                    deepLinkHandler.applyDeepLink(bundle, Uri.parse(deepLink), true);
                }
                EventLogger eventLogger = appMeasurementImpl.eventLogger;
                AppMeasurementImpl.checkInitialized(eventLogger);
                eventLogger.logEvent("auto", bundle, "_cmp");
                deepLinkHandler.reportDeferredDeepLink(deepLink, timestamp);
            } catch (JSONException e) {
                // Only the JSONObject constructor in this block throws JSONException, so a
                // malformed body is logged and nothing is recorded.
                Logger errorLogger = appMeasurementImpl.logger;
                AppMeasurementImpl.checkInitialized(errorLogger);
                errorLogger.error.logWithValue(e, "Failed to parse the Deferred Deep Link response. exception");
            }
        } else {
            Logger logger = ((AppMeasurementImpl) eventState.appMeasurement).logger;
            AppMeasurementImpl.checkInitialized(logger);
            logger.warning.logWithException(Integer.valueOf(responseCode), error, "Network Request for Deferred Deep Link failed. response, exception");
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Does nothing when target is null; otherwise asks the input method service to hide the soft
     * keyboard for the view's window.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Runs under tracker.lock, the same lock onConnected and onConnectionFailed take, so
     * suspension handling never interleaves with result updates.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        ConnectionTracker tracker = (ConnectionTracker) this.target;
        Lock lock = tracker.lock;
        Lock sameLock = tracker.lock;
        lock.lock();
        try {
            // The first suspension is forwarded to the owner, the second one to the callbacks.
            if (tracker.suspendPending) {
                tracker.suspendPending = false;
                tracker.callbacks.onConnectionSuspended(cause);
                // Clearing both stored results drops any outcome recorded before the suspensions.
                tracker.remoteResult = null;
                tracker.localResult = null;
            } else {
                tracker.suspendPending = true;
                tracker.owner.onSuspended(cause);
            }
        } finally {
            sameLock.unlock();
        }
    }

    /**
     * The flag is set while holding request.lock and before delivery is queued, so code that
     * checks it under that lock sees the response as delivered before the runnable runs.
     */
    public void postResponse(HttpRequest request, HttpResponse response, PostCallback callback) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        // The marker is added on the calling thread, and the DeliveryRunnable then hands the
        // response and callback over through the MainThreadExecutor.
        request.addMarker("post-response");
        ((MainThreadExecutor) target).execute(new DeliveryRunnable(3, request, response, callback));
    }

    @Override
    public void onConnected(Bundle bundle) {
        ConnectionTracker tracker = (ConnectionTracker) this.target;
        tracker.lock.lock();
        try {
            // Records success as the remote result, then re-evaluates the tracker's stored results
            // while still holding the lock.
            tracker.remoteResult = ConnectionResult.RESULT_SUCCESS;
            tracker.evaluateResults();
        } finally {
            tracker.lock.unlock();
        }
    }

    public void enableAlgorithmicDarkening() {
        ((WebSettingsBoundaryInterface) target).setAlgorithmicDarkeningAllowed(true);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ConnectionTracker tracker = (ConnectionTracker) this.target;
        tracker.lock.lock();
        try {
            // Stores the failing result in the same slot onConnected fills with success, so
            // whichever callback runs last wins.
            tracker.remoteResult = result;
            tracker.evaluateResults();
        } finally {
            tracker.lock.unlock();
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    public void showKeyboard() {
        View root = (View) this.target;
        if (root != null) {
            View view;
            // A view that is neither in edit mode nor a text editor defers to whatever currently
            // has focus in its hierarchy; otherwise the view takes focus itself.
            if (!root.isInEditMode() && !root.onCheckIsTextEditor()) {
                view = root.getRootView().findFocus();
            } else {
                root.requestFocus();
                view = root;
            }
            // When nothing has focus, falls back to the window's content view.
            if (view == null) {
                view = root.getRootView().findViewById(android.R.id.content);
            }
            // Posts only when the chosen view's window has focus, and the FocusRunnable runs later
            // on that view's UI thread.
            if (view != null && view.hasWindowFocus()) {
                view.post(new FocusRunnable(view, 1));
            }
        }
    }

    /**
     * Continuation run once settings are available. Null settings or an OutOfMemoryError cause
     * give an already completed task with result null. Otherwise it returns a task that completes
     * when both report collection and report sending finish, with sending run on the controller's
     * executor.
     */
    @Override
    public ResultTask then(Object result) {
        CrashSettings settings = (CrashSettings) result;
        CrashReportRequest request = (CrashReportRequest) this.target;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return com.bumptech.glide.Tasks.forResult(null);
        }
        Throwable throwable = request.throwable;
        ReportController controller = request.controller;
        if (throwable instanceof OutOfMemoryError) {
            Log.i("FirebaseCrashlytics", "OOMs will be sent on restart", null);
            return com.bumptech.glide.Tasks.forResult(null);
        }
        return com.bumptech.glide.Tasks.whenAll(Arrays.asList(new BaseTask[]{ReportController.collectReports(controller), controller.reportManager.sendReports(null, controller.threads.executor)}));
    }

    /**
     * Checks the debug level (3, Android's Log.DEBUG) against the logger's own tag, after
     * checkInitialized verifies the logger.
     */
    public boolean isDebugLoggable() {
        Logger logger = ((AppMeasurementImpl) target).logger;
        AppMeasurementImpl.checkInitialized(logger);
        return Log.isLoggable(logger.getLogTag(), 3);
    }

    // The kind selects which object backs this adapter.
    public CallbackAdapter(int kind) {
        // Case 8's single-count latch is what onSuccess, onFailure and onCanceled count down. Case
        // 9 builds an access-ordered LinkedHashMap (third argument true), so iteration runs from
        // least to most recently accessed. Any other kind, including 0, gets an empty ArrayList.
        switch (kind) {
            case 7:
                target = Sentinels.DEFAULT;
                return;
            case 8:
                target = new CountDownLatch(1);
                return;
            case 9:
                target = new LinkedHashMap<>(0, 0.75F, true);
                return;
            default:
                target = new ArrayList<>();
                return;
        }
    }

    /**
     * Leaves target null until registerEventReceiver or a direct assignment sets it.
     */
    public CallbackAdapter() {}
}
