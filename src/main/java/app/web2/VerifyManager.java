/*
 * Runs a verification request over HTTP and alerts the user when it keeps failing.
 * sendVerifyRequest sends the request with Volley, caps it at three attempts, and hands the reply
 * to ResponseCallback or ErrorCallback. scheduleRetry either posts a BackgroundTask five seconds
 * later or, once retryCount exceeds 2, resets that count and shows both an in-app dialog and a
 * system notification. All fields are public state; the WebPageActivity constructor zeroes the
 * counters and nulls the URLs.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import analytics.CallbackAdapter;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import callbacks.ResponseCallback;

import channels.NotificationChannels;

import com.tornevex.advancedWebView.Activities.WebActivity;
import com.dazzy.advancedWeb.R;

import queue.ErrorCallback;

import app.task.BackgroundTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class VerifyManager {
    public WebActivity activity;
    /**
     * Counts sendVerifyRequest calls that have a non-empty URL; nothing here resets it.
     */
    public int callCount;
    /**
     * showVerifyDialog skips the dialog when this is null, finishing or destroyed.
     */
    public WebActivity dialogActivity;
    public String learnMoreUrl;
    public String lastUrl;
    public SharedPreferences preferences;
    public String purchaseUrl;
    public String requestUrl;
    /**
     * scheduleRetry only compares this count and never raises it. Trace: at 3 the alert path runs
     * and sets it to 0; at 0, 1 or 2 a retry is posted instead.
     */
    public int retryCount;
    public String verifyUrl;

    public final void scheduleRetry() {
        Log.d("ZDM:", "start counter called");
        if (this.retryCount > 2) {
            Log.d("ZDM:", "connection retry is above 2 times, showing notification!!");
            this.retryCount = 0;
            try {
                // Both calls share one try, so if the dialog throws, the notification is not
                // posted.
                showVerifyDialog(this.activity);
                showVerifyNotification(this.activity);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // The main-looper handler runs the task on the UI thread after 5000 ms, even when this is
        // called from a worker thread.
        new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask(18, this), 5000L);
    }

    public final void sendVerifyRequest(Context context, String str) {
        // An empty URL returns before counting, so it uses up none of the three attempts.
        if (str.isEmpty()) {
            return;
        }
        // The count rises before the check: calls one to three send a request, and the fourth and
        // later calls only log.
        int count = this.callCount + 1;
        this.callCount = count;
        if (count < 4) {
            Log.d("ZDM:", "connecting : ");
            Volley.newRequestQueue(context).add(new StringRequest(str, new ResponseCallback(this, str, context, 13, false), new ErrorCallback(25, this, context, false)));
        } else {
            Log.d("ZDM", " api call count is over, not executed " + this.callCount);
        }
    }

    public final void showVerifyDialog(WebActivity hostActivity) {
        Log.d("ZDM:", "Showing Verify dialog");
        try {
            // Duration 1 is Toast.LENGTH_LONG. The try keeps a toast failure from stopping the
            // dialog.
            Toast.makeText(hostActivity, "Alert: This app needs verification!", 1).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebActivity dialogActivity = this.dialogActivity;
        if (dialogActivity != null && !dialogActivity.isFinishing() && !this.dialogActivity.isDestroyed()) {
            AlertDialog.Builder adB = new AlertDialog.Builder(this.dialogActivity, R.style.Base_Theme_AppCompat_Dialog);
            adB.setCancelable(true);
            View dialogInflateView = this.dialogActivity.getLayoutInflater().inflate(R.layout.verif_failed_dialog, null);
            Button purchaseButton = (Button) dialogInflateView.findViewById(R.id.btn_purchase_code);
            Button verifyButton = (Button) dialogInflateView.findViewById(R.id.btn_verify);
            TextView learnMoreLink = (TextView) dialogInflateView.findViewById(R.id.txt_link_why_verification);
            adB.setView(dialogInflateView);
            AlertDialog dialogCreated = adB.create();
            // Clicks use hostActivity as their context while the dialog belongs to dialogActivity.
            // Codes 0, 1 and 2 pick the URL through VerifyButtonListener's switch.
            purchaseButton.setOnClickListener(new VerifyButtonListener(this, hostActivity, dialogCreated, 0));
            learnMoreLink.setOnClickListener(new VerifyButtonListener(this, hostActivity, dialogCreated, 1));
            verifyButton.setOnClickListener(new VerifyButtonListener(this, hostActivity, dialogCreated, 2));
            if (!dialogCreated.isShowing()) {
                dialogCreated.show();
                try {
                    Window window = dialogCreated.getWindow();
                    Objects.requireNonNull(window);
                    // Set after show; a failure is only logged and the dialog stays up.
                    window.setBackgroundDrawableResource(R.color.transparent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void showVerifyNotification(WebActivity context) {
        // Tapping the notification starts the caller's own activity class. FLAG_IMMUTABLE is
        // required for PendingIntents from apps targeting API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, context.getClass()), PendingIntent.FLAG_IMMUTABLE);
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "advanced+");
        notificationBuilder.setSmallIcon(R.drawable.ic_baseline_circle_notifications_24);
        notificationBuilder.setContentTitle("This app needs to be verified");
        notificationBuilder.setContentText("Verify this App");
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultUri);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 on, a notification shows only if its channel exists, so the channel is
            // created before notify.
            systemService.createNotificationChannel(NotificationChannels.createChannel("advanced+"));
        }
        // Id 0 makes each call replace the app's earlier notification with that id rather than add
        // another.
        systemService.notify(0, notificationBuilder.build());
    }
}
