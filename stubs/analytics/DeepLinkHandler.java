// Stand-in for the measurement library's deep-link helper, reached only by dead branches; compile only.
package analytics;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.PropertiesReceiver;

import java.util.ArrayList;
import java.util.List;

public class DeepLinkHandler {
    public String lastDeepLink;
    public double lastDeepLinkTimestamp;

    public static boolean isAllowed(String appId) {
        return !TextUtils.isEmpty(appId);
    }

    public static ArrayList convertProperties(List properties) {
        return properties == null ? new ArrayList() : new ArrayList(properties);
    }

    public boolean isValidDeepLink(String link) {
        Uri uri = Uri.parse(link);
        return uri.isHierarchical() && uri.getScheme() != null;
    }

    // Copies the link's query parameters into the bundle.
    public void applyDeepLink(Bundle bundle, Uri uri, boolean valid) {
        for (String name : uri.getQueryParameterNames()) {
            bundle.putString(name, uri.getQueryParameter(name));
        }
    }

    public void reportDeferredDeepLink(String link, double timestamp) {
        lastDeepLink = link;
        lastDeepLinkTimestamp = timestamp;
    }

    public void deliverProperties(PropertiesReceiver receiver, ArrayList properties) {
        receiver.onProperties(properties);
    }
}
