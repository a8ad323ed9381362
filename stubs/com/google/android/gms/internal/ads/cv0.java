// Stand-in for an ad SDK screen monitor, reached only by dead EventReceiver code; compile only.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class cv0 {
    public static final cv0 d = new cv0();
    public final List<ScreenListener> c = new ArrayList<>();
    public boolean b;

    public void a(boolean screenOff, List<ScreenListener> listeners) {
        for (ScreenListener listener : listeners) {
            listener.onScreenChanged(screenOff);
        }
    }

    public interface ScreenListener {
        void onScreenChanged(boolean screenOff);
    }
}
