// Stand-in for a library intent helper, reached only by dead app.ads.legacy code; compile only.
package com.bumptech.glide;

import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class IntentFactory {
    // An intent for the given action and data URI, carrying the map as string extras.
    public static Intent create(String action, String uri, HashMap extras) {
        Intent intent = new Intent(action, uri == null ? null : Uri.parse(uri));
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                intent.putExtra(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        return intent;
    }
}
