package callbacks;

import android.content.Context;
import android.util.Log;

import app.web2.VerifyManager;

import com.android.volley.Response;

/**
 * The licence server's answer. It confirms the app only when it names the app id that was asked about; any other
 * answer counts as a refusal, and the check is tried again (VerifyManager.scheduleRetry).
 */
public final class ResponseCallback implements Response.Listener<String> {
    public final VerifyManager manager;

    public ResponseCallback(VerifyManager manager, String url, Context context, int kind, boolean flag) {
        this.manager = manager;
    }

    @Override
    public void onResponse(String response) {
        if (response != null && response.trim().equals(this.manager.lastUrl)) {
            Log.d("ZDM:", "app verified");
            this.manager.retryCount = 0;
            return;
        }
        this.manager.retryCount++;
        this.manager.scheduleRetry();
    }
}
