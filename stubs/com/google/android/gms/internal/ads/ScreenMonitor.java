// Stand-in for an ad SDK screen monitor, reached only by dead EventReceiver code; compile only.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ScreenMonitor {
    public static final ScreenMonitor INSTANCE = new ScreenMonitor();
    public final List<ScreenListener> listeners = new ArrayList<>();
    public boolean screenOff;

    public void notifyListeners(boolean screenOff, List<ScreenListener> listeners) {
        for (ScreenListener listener : listeners) {
            listener.onScreenChanged(screenOff);
        }
    }

    public interface ScreenListener {
        void onScreenChanged(boolean screenOff);
    }
}
