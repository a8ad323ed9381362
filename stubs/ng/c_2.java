// Stand-in for the push SDK's notification (OneSignal's Notification), which can't be had here.
package ng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notification read from the raw payload the push server sends: "title", "alert" (the body) and
 * "custom", a JSON object (or its text) whose "u" is the launch URL. Missing values stay null.
 */
public final class c_2 {
    /** Title. */
    public final String f;
    /** Body. */
    public final String g;
    /** The raw payload as received. */
    public final String h;
    /** Launch URL. */
    public final String m;

    public c_2(String rawPayload) throws JSONException {
        JSONObject payload = new JSONObject(rawPayload);
        JSONObject custom = new JSONObject(payload.optString("custom", "{}"));
        this.f = payload.optString("title", null);
        this.g = payload.optString("alert", null);
        this.h = rawPayload;
        this.m = custom.optString("u", null);
    }
}
