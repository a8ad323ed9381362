// Stand-in for an ad SDK web-view interface, reached only by the dead o00 runnable; compile only.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface f00 {
    void destroy();

    void onPause();

    void onResume();

    void b(String event, Map params);

    void I0();
}
