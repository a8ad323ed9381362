/*
 * Robolectric tests of the licence check that VerifyManager runs from the web screen. The first
 * test clears the first-launch flag and launches the app. It then steps the main looper's clock to
 * show that the first request goes out between 9 and 10 s, and that each retry follows 5 s after a
 * refusal, with await polling until Volley's failure has been counted. After the third refusal it
 * expects a dialog, a toast and a notification, and after the dialog is dismissed no further
 * request. The second test calls ResponseCallback directly to show that a different answer and a
 * null answer each count as a refusal.
 */
package app.web2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import callbacks.ResponseCallback;

import com.dazzy.advancedWeb.R;
import com.tornevex.advancedWebView.Activities.WebActivity;
import com.tornevex.advancedWebView.AppRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    /** The licence host can't be reached here: each request fails, a refusal; the third shows the dialog. */
    @Test
    public void threeRefusedRequestsShowDialogAndNotificationThenStop() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With the first-launch flag false, launch has to end on WebActivity, which the cast below
        // requires.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        // Granted so that the notification can be posted and then read back as id 0.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        WebActivity web = (WebActivity) AppRunner.settle(AppRunner.launch(), 2000);
        VerifyManager manager = web.webPage.verifyManager;
        // 9 s of looper time pass with no request, and one more second brings the first: the first
        // check falls in that last second.
        idleFor(9000);
        assertEquals(0, manager.callCount);
        idleFor(1000);
        // On each pass callCount equals the refusal number. await blocks until the failure from
        // the real thread has raised retryCount, and then 5 s of looper time bring the next
        // request.
        for (int refusal = 1; refusal <= 2; refusal++) {
            assertEquals(refusal, manager.callCount);
            final int counted = refusal;
            await(() -> manager.retryCount == counted);
            idleFor(5000);
        }
        assertEquals(3, manager.callCount);
        // After the third refusal retryCount drops back to 0 at the same time as the dialog
        // appears.
        await(() -> manager.retryCount == 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_purchase_code));
        assertNotNull(dialog.findViewById(R.id.txt_link_why_verification));
        assertEquals("Alert: This app needs verification!", ShadowToast.getTextOfLatestToast());
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("This app needs to be verified", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The verify button closes the dialog.
        dialog.findViewById(R.id.btn_verify).performClick();
        assertFalse(dialog.isShowing());
        // No fourth request: the count stays, and no refusal is counted after the reset.
        idleFor(20000);
        // The sleep gives any request already on Volley's threads time to answer. The zero-length
        // idle then delivers that answer, so a fourth call or a new refusal would show up in the
        // counts.
        Thread.sleep(500);
        idleFor(0);
        assertEquals(3, manager.callCount);
        assertEquals(0, manager.retryCount);
    }

    /** Only an answer naming the app id asked about confirms: any other answer is a refusal. */
    @Test
    public void answerNamingAnotherAppIsARefusal() {
        VerifyManager manager = new VerifyManager();
        // lastUrl holds the app id that the answer is compared with.
        manager.lastUrl = "com.dazzy.advancedWeb";
        ResponseCallback callback = new ResponseCallback(manager, "", RuntimeEnvironment.getApplication(), 13, false);
        // A name that only begins with the id is rejected, and so is null. Each refusal adds one,
        // which gives 2.
        callback.onResponse("com.dazzy.advancedWeb.other");
        callback.onResponse(null);
        assertEquals(2, manager.retryCount);
    }

    /**
     * Advances the paused main looper's clock and runs every task that falls due in that span. It
     * does not wait for work on other threads.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Volley works on real threads and answers on the main looper: idle it until the answer came, at most 20 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time, because idle() runs pending tasks without moving the
        // looper's clock.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer from the licence request in 20 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
