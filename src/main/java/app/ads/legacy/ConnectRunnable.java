/*
 * Completes the callbacks' launcher when run; both kinds do the same. ConnectionCallbacks posts it
 * to the UI thread on close (kind 0) and on failure (kind 1).
 */
package app.ads.legacy;

public final class ConnectRunnable implements Runnable {

    public final int kind;

    public final ConnectionCallbacks callbacks;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callbacks.launcher.complete();
                return;
            default:
                this.callbacks.launcher.complete();
                return;
        }
    }

    public ConnectRunnable(ConnectionCallbacks callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

}
