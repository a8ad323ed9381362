package com.google.android.gms.internal.ads;

import collections.CompactMap;

/**
 * The action is chosen by y, fixed at construction. Values 0, 1, 4 and 6 all call destroy(), and
 * values above 5 call I0().
 */
public final class o00 implements Runnable {

    public final f00 z;

    public final int y;

    public o00(f00 target, int i) {
        this.y = i;
        this.z = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.y) {
            case 0:
                this.z.destroy();
                return;
            case 1:
                this.z.destroy();
                return;
            case 2:
                this.z.onPause();
                return;
            case 3:
                this.z.onResume();
                return;
            case 4:
                this.z.destroy();
                return;
            case 5:
                // A new CompactMap(0) is passed on every run.
                this.z.b("onSdkImpression", new CompactMap(0));
                return;
            case 6:
                this.z.destroy();
                return;
            default:
                this.z.I0();
                return;
        }
    }
}
