package app.web2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import alert.AppDialog;
import alert.DialogParams;

import analytics.CallbackAdapter;

import builder.DialogBuilder;

import cache.CacheDirProvider;

import callbacks.ResponseCallback;

import common.NotificationChannels;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.dazzy.advancedWeb.R;
import com.google.android.gms.internal.ads.rb_2;

import dispatch.CacheThread;
import dispatch.NetworkThread;

import executor.TaskExecutor;

import http.UrlConnectionClient;

import notification.NotificationBuilder;

import queue.ErrorCallback;
import queue.RequestQueue;

import request.Request;

import app.task.BackgroundTask;

import transport.HttpNetwork;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class VerifyManager {
    public WebActivity activity;
    public int callCount;
    public WebActivity dialogActivity;
    public String learnMoreUrl;
    public String lastUrl;
    public SharedPreferences preferences;
    public String purchaseUrl;
    public String requestUrl;
    public int retryCount;
    public String verifyUrl;

    public final void scheduleRetry() {
        Log.d("ZDM:", "start counter called");
        if (this.retryCount > 2) {
            Log.d("ZDM:", "connection retry is above 2 times, showing notification!!");
            this.retryCount = 0;
            try {
                showVerifyDialog(this.activity);
                showVerifyNotification(this.activity);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(18, this), 5000L);
    }

    public final void sendVerifyRequest(Context context, String str) {
        if (str.isEmpty()) {
            return;
        }
        int count = this.callCount + 1;
        this.callCount = count;
        if (count < 4) {
            HttpNetwork network = new HttpNetwork(new UrlConnectionClient());
            Context applicationContext = context.getApplicationContext();
            CacheDirProvider cacheDirProvider = new CacheDirProvider(applicationContext);
            rb_2 diskCache = new rb_2(cacheDirProvider);
            Handler handler = new Handler(Looper.getMainLooper());
            CallbackAdapter callbackAdapter = new CallbackAdapter();
            callbackAdapter.target = new TaskExecutor(handler, 2);
            RequestQueue requestQueue = new RequestQueue();
            requestQueue.sequenceGenerator = new AtomicInteger();
            requestQueue.currentRequests = new HashSet<>();
            requestQueue.cacheQueue = new PriorityBlockingQueue<>();
            requestQueue.networkQueue = new PriorityBlockingQueue<>();
            requestQueue.finishedListeners = new ArrayList<>();
            requestQueue.eventListeners = new ArrayList<>();
            requestQueue.cache = diskCache;
            requestQueue.network = network;
            requestQueue.dispatchers = new NetworkThread[4];
            requestQueue.delivery = callbackAdapter;
            // Stop any running dispatchers before starting fresh ones
            CacheThread oldCacheThread = (CacheThread) requestQueue.cacheDispatcher;
            if (oldCacheThread != null) {
                oldCacheThread.quit = true;
                oldCacheThread.interrupt();
            }
            NetworkThread[] oldNetworkThreads = (NetworkThread[]) requestQueue.dispatchers;
            int index = 0;
            for (NetworkThread oldNetworkThread : oldNetworkThreads) {
                if (oldNetworkThread != null) {
                    oldNetworkThread.quit = true;
                    oldNetworkThread.interrupt();
                }
            }
            Thread cacheThread = new CacheThread((PriorityBlockingQueue) requestQueue.cacheQueue,
                    (PriorityBlockingQueue) requestQueue.networkQueue, (rb_2) requestQueue.cache,
                    (CallbackAdapter) requestQueue.delivery);
            requestQueue.cacheDispatcher = cacheThread;
            cacheThread.start();
            for (; index < ((NetworkThread[]) requestQueue.dispatchers).length; index++) {
                NetworkThread networkThread = new NetworkThread((PriorityBlockingQueue) requestQueue.networkQueue,
                        (HttpNetwork) requestQueue.network, (rb_2) requestQueue.cache,
                        (CallbackAdapter) requestQueue.delivery);
                ((NetworkThread[]) requestQueue.dispatchers)[index] = networkThread;
                networkThread.start();
            }
            Log.d("ZDM:", "connecting : ");
            Request verifyRequest = new Request(str, new ResponseCallback(this, str, context, 13, false), new ErrorCallback(25, this, context, false));
            verifyRequest.queue = requestQueue;
            synchronized ((HashSet) requestQueue.currentRequests) {
                ((HashSet) requestQueue.currentRequests).add(verifyRequest);
            }
            verifyRequest.sequence = ((AtomicInteger) requestQueue.sequenceGenerator).incrementAndGet();
            verifyRequest.addMarker("add-to-queue");
            requestQueue.notifyQueued();
            if (!verifyRequest.shouldCache) {
                ((PriorityBlockingQueue) requestQueue.networkQueue).add(verifyRequest);
            } else {
                ((PriorityBlockingQueue) requestQueue.cacheQueue).add(verifyRequest);
            }
        } else {
            Log.d("ZDM", " api call count is over, not executed " + this.callCount);
        }
    }

    public final void showVerifyDialog(WebActivity hostActivity) {
        Log.d("ZDM:", "Showing Verify dialog");
        try {
            Toast.makeText(hostActivity, "Alert: This app needs verification!", 1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebActivity dialogActivity = this.dialogActivity;
        if (dialogActivity != null && !dialogActivity.isFinishing() && !this.dialogActivity.isDestroyed()) {
            DialogBuilder adB = new DialogBuilder(this.dialogActivity, R.style.Base_Theme_AppCompat_Dialog);
            DialogParams adPB = (DialogParams) adB.params;
            adPB.cancelable = true;
            View dialogInflateView = this.dialogActivity.getLayoutInflater().inflate(R.layout.verif_failed_dialog, null);
            Button purchaseButton = (Button) dialogInflateView.findViewById(R.id.btn_purchase_code);
            Button verifyButton = (Button) dialogInflateView.findViewById(R.id.btn_verify);
            TextView learnMoreLink = (TextView) dialogInflateView.findViewById(R.id.txt_link_why_verification);
            adPB.view = dialogInflateView;
            AppDialog dialogCreated = adB.create();
            purchaseButton.setOnClickListener(new VerifyButtonListener(this, hostActivity, dialogCreated, 0));
            learnMoreLink.setOnClickListener(new VerifyButtonListener(this, hostActivity, dialogCreated, 1));
            verifyButton.setOnClickListener(new VerifyButtonListener(this, hostActivity, dialogCreated, 2));
            if (!dialogCreated.isShowing()) {
                dialogCreated.show();
                try {
                    Window window = dialogCreated.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawableResource(R.color.transparent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void showVerifyNotification(WebActivity context) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, context.getClass()), PendingIntent.FLAG_IMMUTABLE);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "advanced+");
        notificationBuilder.notification.icon = R.drawable.ic_baseline_circle_notifications_24;
        notificationBuilder.contentTitle = NotificationBuilder.limitText("This app needs to be verified");
        notificationBuilder.contentText = NotificationBuilder.limitText("Verify this App");
        notificationBuilder.setFlag(16, true);
        notificationBuilder.setSound(defaultUri);
        notificationBuilder.contentIntent = pendingIntent;
        NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            systemService.createNotificationChannel(NotificationChannels.createChannel());
        }
        systemService.notify(0, notificationBuilder.build());
    }
}
