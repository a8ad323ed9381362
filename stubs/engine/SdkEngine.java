// Stand-in for the push SDK's implementation object (and, in receivePush, for its push server), which can't be had here.
package engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import lg.INotificationReceivedEvent;
import logger.SdkLog;
import logging.Severity;
import ng.Notification;
import ng.NotificationReceivedEvent;

import org.json.JSONException;

import provider.SdkProvider;

public final class SdkEngine {
    /** The application meta-data that names the app's notification extension class. */
    public static final String EXTENSION_META_DATA = "com.onesignal.NotificationServiceExtension";

    public final Object initLock = new Object();
    public volatile InitState initState = InitState.NOT_STARTED;
    public IllegalStateException initError;
    /** Counted down once init has ended, in SUCCESS or FAILED. */
    public CountDownLatch initAwaiter;

    private Object extension;

    /** Loads the class that the manifest names as notification extension, if it names one. */
    public void initServices(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(EXTENSION_META_DATA);
            if (name != null) {
                extension = Class.forName(name, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            SdkLog.log(Severity.ERROR, "Could not load the NotificationServiceExtension: " + e);
        }
    }

    public void completeInit(InitState state) {
        synchronized (initLock) {
            initState = state;
        }
        CountDownLatch awaiter = initAwaiter;
        if (awaiter != null) {
            awaiter.countDown();
        }
    }

    /**
     * The one way in for a push, standing in for the push server and the device's push receiver: the
     * raw payload (see ng.Notification) arrives in the given context. It waits up to 5 s for init to end; unless
     * init ended in SUCCESS, or with no extension loaded, or with a malformed payload, the push is dropped.
     */
    public static void receivePush(Context context, String rawPayload) throws InterruptedException {
        SdkEngine engine = (SdkEngine) SdkProvider.instance.getValue();
        CountDownLatch awaiter = engine.initAwaiter;
        if (awaiter == null || !awaiter.await(5, TimeUnit.SECONDS) || engine.initState != InitState.SUCCESS) {
            SdkLog.log(Severity.WARN, "Push dropped: the SDK is not initialized");
            return;
        }
        if (engine.extension == null) {
            SdkLog.log(Severity.WARN, "Push dropped: no NotificationServiceExtension loaded");
            return;
        }
        try {
            INotificationReceivedEvent event = new NotificationReceivedEvent(context, new Notification(rawPayload));
            engine.extension.getClass().getMethod("onNotificationReceived", INotificationReceivedEvent.class).invoke(engine.extension, event);
        } catch (JSONException e) {
            SdkLog.log(Severity.WARN, "Push dropped: malformed payload: " + e);
        } catch (InvocationTargetException e) {
            SdkLog.log(Severity.ERROR, "NotificationServiceExtension.onNotificationReceived threw: " + e.getCause());
        } catch (ReflectiveOperationException e) {
            SdkLog.log(Severity.ERROR, "NotificationServiceExtension has no onNotificationReceived: " + e);
        }
    }
}
