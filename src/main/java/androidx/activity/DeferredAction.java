/*
 * Packages one deferred unit of work as a Runnable. The integer kind selects which branch of run()
 * executes, and that branch casts target and argument to the types it expects. A kind paired with
 * the wrong objects therefore fails with a ClassCastException when run, not when built. All three
 * fields are final and set once by a constructor: the general constructor takes any kind, while
 * the other two fix the kind at 12 or 1. The branches cover future chaining, callback delivery,
 * provider wiring, thread setup, printing, and packaging a barcode scan result into an activity
 * result Intent.
 */
package androidx.activity;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.EffectsOperation;
import androidx.lifecycle.SendContextHolder;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.journeyapps.barcodescanner.CaptureActivity;

import rpc.CallStatus;
import rpc.ConfigHolder;
import rpc.ResolutionResult;
import rpc.ValueOrStatus;

import dns.HostResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred actions, chosen by {@link #kind}, on the receiver {@link #target}
 * with the argument {@link #argument}.
 */
public final class DeferredAction implements java.lang.Runnable {
    /**
     * Selects the branch in run(). Values 0 to 3 and 5 to 25 have their own cases; any other
     * value, including 4, falls through to the scan-result branch.
     */
    public final int kind;
    public final java.lang.Object target;
    public final java.lang.Object argument;

    /**
     * Performs no checks on the pairing of kind, target and argument; mismatches only surface as
     * cast failures inside run().
     */
    public DeferredAction(java.lang.Object target, int kind, java.lang.Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind at 12, so run() hands tokenFuture to callback.onTokenFuture.
     */
    public DeferredAction(messaging.TokenCallback callback, int statusCode, ListenableFuture tokenFuture) {
        kind = 12;
        target = callback;
        argument = tokenFuture;
    }

    /**
     * Fixes kind at 1 with the list as target, so run() removes the operation from the list and
     * applies its final state to the fragment view.
     */
    public DeferredAction(ArrayList operations, EffectsOperation operation, androidx.fragment.app.EffectsController controller) {
        kind = 1;
        target = operations;
        argument = operation;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final TaskOwner owner = (TaskOwner) target;
                TaskEntry entry = (TaskEntry) argument;
                // static read kept so the class is initialized first
                int ignored = TaskOwner.R;
                // The owner's dispatcher receives a new task that wraps both the entry and the
                // owner; the action itself does no further work.
                owner.dispatcher.dispatch(new EntryTask(entry, owner));
                return;
            }
            case 1: {
                ArrayList operations = (ArrayList) target;
                EffectsOperation operation = (EffectsOperation) argument;
                // The state is applied only while the operation is still in the list. Removing it
                // before applying means a second run of the same action finds it gone, unless the
                // list held it more than once.
                if (operations.contains(operation)) {
                    operations.remove(operation);
                    View view = operation.fragment.view;
                    int state = operation.finalState;
                    effects.OperationState.applyState(view, state);
                }
                return;
            }
            case 2: {
                final List controllers = (List) this.target;
                final trackers.StateTracker tracker = (trackers.StateTracker) argument;
                // Every controller is given the tracker's current state before its callback is
                // notified, so the callback is passed the new value rather than a stale one.
                for (final constraints.StateController constraintController : (Iterable<constraints.StateController>) controllers) {
                    constraintController.currentValue = tracker.currentState;
                    constraintController.notifyCallback(constraintController.callback, constraintController.currentValue);
                }
                return;
            }
            case 3: {
                final db.ExperimentUpdater updater = (db.ExperimentUpdater) target;
                final payloads.ExperimentPayload data = (payloads.ExperimentPayload) argument;
                try {
                    com.bumptech.glide.InAppMessagingLog.logd("Updating active experiment: " + data.toString());
                    // The payload's start time in milliseconds is wrapped in a Date; the trigger
                    // timeout and time to live are passed through as raw numbers.
                    updater.experimentClient.setActiveExperiment(new experiments.ExperimentInfo(data.getExperimentId(), data.getVariantId(), data.getTriggerEvent(), new Date(data.getStartTimeMillis()), data.getTriggerTimeoutMillis(), data.getTimeToLiveMillis()));
                    return;
                } catch (experiments.ExperimentException ex) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + ex.getMessage());
                    return;
                }
            }
            case 5: {
                final utils.ForegroundUpdater updater = (utils.ForegroundUpdater) target;
                futures.SettableResult future = (futures.SettableResult) argument;
                // If the updater's result future is already cancelled, the given future is
                // cancelled too, and the worker's foreground info is never requested. Otherwise
                // the given future follows the worker's asynchronous foreground info.
                if (updater.resultFuture.value instanceof futures.CancelledState) {
                    future.cancel(true);
                } else {
                    final ListenableFuture foregroundInfoAsync = updater.worker.getForegroundInfoAsync();
                    future.setFuture(foregroundInfoAsync);
                }
                return;
            }
            case 6:
                Activity activity = (Activity) target;
                WebView webView = (WebView) argument;
                try {
                    // getSystemService can return null; in that case nothing is printed and no
                    // toast is shown.
                    PrintManager printManager = (PrintManager) activity.getSystemService("print");
                    if (printManager != null) {
                        String documentName = webView.getTitle();
                        // A null or whitespace-only title falls back to a fixed name. For example,
                        // a title of "  " becomes "WebView Document", and that name is used for
                        // both the job and the adapter.
                        if (documentName == null || documentName.trim().isEmpty()) {
                            documentName = "WebView Document";
                        }
                        printManager.print(documentName, webView.createPrintDocumentAdapter(documentName), new PrintAttributes.Builder().build());
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, "Printing failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                return;
            case 7: {
                final reporting.EventSender sender = (reporting.EventSender) target;
                final CountDownLatch latch = (CountDownLatch) argument;
                try {
                    SendContextHolder holder = sender.holder;
                    priorities.Importance importance = priorities.Importance.HIGHEST;
                    // Copies the held send context with HIGHEST importance, then schedules that
                    // copy with the runtime's scheduler, passing 1 as the second argument.
                    transport.SendContext context = ((transport.SendContext) holder.sendContext).withImportance(importance);
                    transport.SendRuntime.getInstance().scheduler.schedule(context, 1);
                } catch (Exception ignored) { }
                // the latch is released whether or not scheduling succeeded
                latch.countDown();
                return;
            }
            case 8: {
                final dns.DelayedRunnable delayed = (dns.DelayedRunnable) target;
                // The resolution result is forwarded unchanged to the listener held by the delayed
                // runnable.
                final ResolutionResult result = (ResolutionResult) argument;
                ((rpc.ResolutionListener) delayed.listener).onResult(result);
                return;
            }
            case 9: {
                final dns.DelayedRunnable delayed = (dns.DelayedRunnable) target;
                final IOException error = (IOException) argument;
                final rpc.ResolutionListener listener = (rpc.ResolutionListener) delayed.listener;
                builders.ResultBuilder builder = ResolutionResult.newBuilder();
                // The failure status names the host that could not be resolved and keeps the
                // IOException as its cause.
                CallStatus status = CallStatus.FAILURE.withDescription("Unable to resolve host " + ((HostResolver) delayed.resolver).host).withCause(error);
                ValueOrStatus failure = new ValueOrStatus(status, null);
                checks.Checks.require(status, "cannot use OK status: %s", !status.isOk());
                builder.addresses = failure;
                // The listener gets a result whose addresses slot carries the failure status,
                // together with whatever attributes and service config the fresh builder holds.
                listener.onResult(new ResolutionResult(failure, (rpc.ResolverAttributes) builder.attributes, (ConfigHolder) builder.serviceConfig));
                return;
            }
            case 10: {
                final ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                final ListenableFuture innerFuture = (ListenableFuture) argument;
                // The unmet-constraints flag is read and the worker's future is set inside one
                // block on worker.lock, so both happen as one step with respect to other code
                // holding that lock.
                synchronized (worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        final futures.SettableResult future = worker.future;
                        // static read kept so the class is initialized first
                        String tag = tags.WorkerTags.TAG;
                        // When constraints are unmet, the worker's future completes with a retry
                        // result and the inner future is ignored.
                        future.set(new outcomes.RetryResult());
                    } else {
                        // Otherwise the worker's future simply follows the inner future.
                        worker.future.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 11: {
                final utils.SerialTask task = (utils.SerialTask) target;
                Runnable runnable = (Runnable) argument;
                // The finally block makes scheduleNext run even when the runnable throws; the
                // exception still propagates out of run() afterwards.
                try {
                    runnable.run();
                    return;
                } finally {
                    task.scheduleNext();
                }
            }
            case 12: {
                final messaging.TokenCallback callback = (messaging.TokenCallback) target;
                final ListenableFuture tokenFuture = (ListenableFuture) argument;
                callback.onTokenFuture(tokenFuture);
                return;
            }
            case 13: {
                final messaging.TokenCallback callback = (messaging.TokenCallback) target;
                final reports.DeliveryReport report = (reports.DeliveryReport) argument;
                callback.onReport(report);
                return;
            }
            case 14: {
                final ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) target;
                final Typeface typeface = (Typeface) argument;
                // Delivers the loaded typeface to the font callback on whatever thread runs this
                // action.
                fontCallback.onFontRetrieved(typeface);
                return;
            }
            case 15: {
                final JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                final JobParameters jobParameters = (JobParameters) argument;
                // Reports the job as finished with wantsReschedule set to false, so the system
                // does not reschedule this job run.
                service.jobFinished(jobParameters, false);
                return;
            }
            case 16: {
                ((com.bumptech.glide.IntentReceiver) target).receive((Intent) argument);
                return;
            }
            case 17: {
                final loaders.ValueLoader loader = (loaders.ValueLoader) target;
                final TaskCompletionSource taskSource = (TaskCompletionSource) argument;
                try {
                    final loaders.ValueLoader block = loader;
                    // Whatever load() returns becomes the task's result; any exception it throws
                    // becomes the task's exception instead.
                    taskSource.setResult(block.load());
                    return;
                } catch (Exception e) {
                    taskSource.setException((Exception) e);
                    return;
                }
            }
            case 18: {
                ((streams.StreamHandler) target).onItem((items.StreamItem) argument);
                return;
            }
            case 19: {
                final components.DeferredProvider deferred = (components.DeferredProvider) target;
                final Provider provider = (Provider) argument;
                // A provider may be installed only while the delegate is still the EMPTY marker; a
                // second call throws before the handler is touched.
                if (deferred.delegate != components.DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // The handler is swapped out and the delegate installed while holding the
                // deferred's monitor. The handler is then invoked after the monitor is released,
                // so its code does not run under that lock.
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = provider;
                }
                handler.handle(provider);
                return;
            }
            case 20: {
                final components.LazySet lazySet = (components.LazySet) target;
                Provider provider = (Provider) argument;
                synchronized (lazySet) {
                    // Before the set's values exist, the provider is queued. After they exist, the
                    // provider is resolved at once and its value is added.
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }
                return;
            }
            case 21: {
                final executors.CustomThreadFactory factory = (executors.CustomThreadFactory) target;
                final Runnable runnable = (Runnable) argument;
                // Priority and StrictMode policy are applied to the current thread before the
                // runnable starts, so the runnable runs under them. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(factory.threadPriority);
                final StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 22: {
                final Callable callable = (Callable) target;
                holders.FutureHolder holder = (holders.FutureHolder) argument;
                final concurrent.CompletableResult resultFuture = (executors.DelegateFuture) holder.future;
                try {
                    // The callable's return value completes the holder's future; an exception from
                    // call() completes it exceptionally instead.
                    resultFuture.set(callable.call());
                    return;
                } catch (Exception ex) {
                    resultFuture.setException(ex);
                    return;
                }
            }
            case 23: {
                ((processing.ProcessorListener) target).onExecuted((ids.WorkKey) argument, false);
                return;
            }
            case 24: {
                final processing.WorkRunner runner = (processing.WorkRunner) target;
                final ListenableFuture shouldRetry = (ListenableFuture) argument;
                // Cancellation of the runner's result future is passed on to shouldRetry; if the
                // result is not cancelled, nothing happens.
                if (runner.resultFuture.value instanceof futures.CancelledState) {
                    shouldRetry.cancel(true);
                }
                return;
            }
            case 25: {
                final crash.CrashReporter crashReporter = (crash.CrashReporter) target;
                final String databaseName = (String) argument;
                // Records false under the database name as the key.
                crashReporter.putValue(databaseName, Boolean.FALSE);
                return;
            }
            default: {
                // Turns a decoded scan into the capture activity's result Intent, optionally
                // attaching a JPEG of the frame, and then finishes the capture.
                final analytics.CallbackAdapter callbackAdapter = (analytics.CallbackAdapter) target;
                final scanning.ScanResult rawResult = (scanning.ScanResult) argument;
                final decoding.DecodeResult result = rawResult.result;
                final scanning.CaptureController capture = (scanning.CaptureController) callbackAdapter.target;
                final CaptureActivity captureActivity = capture.activity;
                boolean saveImage = true;
                // The frame image is written only when the capture is configured to return an
                // image path; otherwise imagePath stays null and no path extra is added.
                if (!capture.returnImagePath) {
                    saveImage = false;
                }
                String imagePath = null;
                if (saveImage) {
                    final scanning.FrameData preview = rawResult.sourceData;
                    final imaging.YuvFrame source = preview.frame;
                    final int rotationCorrection = preview.rotation;
                    final Rect rect = new Rect(0, 0, source.width, source.height);
                    final YuvImage yuvImage = new YuvImage(source.data, preview.imageFormat, source.width, source.height, null);
                    final ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // The raw YUV frame is first compressed to JPEG at quality 90, because
                    // BitmapFactory decodes compressed image data rather than raw YUV.
                    yuvImage.compressToJpeg(rect, 90, out);
                    final byte[] byteArray = out.toByteArray();
                    final BitmapFactory.Options opts = new BitmapFactory.Options();
                    // A sample size of 2 halves each dimension. For example, a 1280x720 frame
                    // decodes to 640x360, a quarter of the pixels.
                    opts.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, opts);
                    // Rotation is applied only when nonzero. For example, a correction of 90 turns
                    // a 640x360 bitmap into 360x640.
                    if (rotationCorrection != 0) {
                        final Matrix matrix = new Matrix();
                        matrix.postRotate((float) rotationCorrection);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // The JPEG goes to a uniquely named file in the activity's cache
                        // directory. On an IOException only a warning is logged, and imagePath
                        // stays null.
                        final File tempFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("h", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                final Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                // The decoded text and format name are always added; every other extra is
                // conditional.
                intent.putExtra("SCAN_RESULT", result.text);
                intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString());
                final byte[] rawBytes = result.rawBytes;
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                final Map<decoding.MetadataKey, Object> metadata = result.metadata;
                if (metadata != null) {
                    // The extension value is stored as its string form.
                    final decoding.MetadataKey extensionKey = decoding.MetadataKey.UPC_EAN_EXTENSION;
                    if (metadata.containsKey(extensionKey)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", (metadata.get(extensionKey)).toString());
                    }
                    // Orientation may be any Number and is narrowed to an int extra.
                    final Number orientation = (Number) metadata.get(decoding.MetadataKey.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    final String errorCorrectionLevel = (String) metadata.get(decoding.MetadataKey.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    // Each byte segment gets its own numbered key in iteration order, starting at
                    // zero: SCAN_RESULT_BYTE_SEGMENTS_0, then SCAN_RESULT_BYTE_SEGMENTS_1, and so
                    // on.
                    final Iterable byteSegments = (Iterable) metadata.get(decoding.MetadataKey.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        int index = 0;
                        for (final byte[] segment : (Iterable<byte[]>) byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                            ++index;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // The result Intent is set on the activity before the capture is finished, so it
                // is in place when the capture closes.
                captureActivity.setResult(-1, intent);
                capture.finishCapture();
            }
        }
    }
}
