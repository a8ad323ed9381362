package com.google.android.gms.internal.ads;

import androidx.collection.ArrayMap;

/**
 * The action is chosen by kind, fixed at construction. Values 0, 1, 4 and 6 all call destroy(), and
 * values above 6 call I0().
 */
public final class o00 implements Runnable {

    public final AdWebView target;

    public final int kind;

    public o00(AdWebView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.destroy();
                return;
            case 1:
                this.target.destroy();
                return;
            case 2:
                this.target.onPause();
                return;
            case 3:
                this.target.onResume();
                return;
            case 4:
                this.target.destroy();
                return;
            case 5:
                // A new ArrayMap(0) is passed on every run.
                this.target.dispatchEvent("onSdkImpression", new ArrayMap(0));
                return;
            case 6:
                this.target.destroy();
                return;
            default:
                this.target.I0();
                return;
        }
    }
}
