// Stand-in for an ad SDK web-view interface, reached only by the dead o00 runnable; compile only.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface AdWebView {
    void destroy();

    void onPause();

    void onResume();

    void dispatchEvent(String event, Map params);

    void I0();
}
