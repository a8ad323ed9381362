// Stand-in for the push SDK's notification (OneSignal's Notification), which can't be had here.
package ng;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A notification read from the raw payload the push server sends: "title", "alert" (the body) and
 * "custom", a JSON object (or its text) whose "u" is the launch URL. Missing values stay null.
 */
public final class Notification {
    public final String title;
    public final String body;
    /** The raw payload as received. */
    public final String rawPayload;
    public final String launchUrl;

    public Notification(String rawPayload) throws JSONException {
        JSONObject payload = new JSONObject(rawPayload);
        JSONObject custom = new JSONObject(payload.optString("custom", "{}"));
        this.title = payload.optString("title", null);
        this.body = payload.optString("alert", null);
        this.rawPayload = rawPayload;
        this.launchUrl = custom.optString("u", null);
    }
}
