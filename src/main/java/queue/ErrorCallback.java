package queue;

import android.content.Context;
import android.util.Log;

import app.web2.VerifyManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed licence request counts as a refusal: the check is tried again (VerifyManager.scheduleRetry). */
public final class ErrorCallback implements Response.ErrorListener {
    public final VerifyManager manager;

    public ErrorCallback(int kind, VerifyManager manager, Context context, boolean flag) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("ZDM:", "verify request failed: " + error);
        this.manager.retryCount++;
        this.manager.scheduleRetry();
    }
}
