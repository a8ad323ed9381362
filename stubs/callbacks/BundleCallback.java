// Stand-in for a library result receiver, reached only by the dead app.ads.legacy callbacks; compile only.
package callbacks;

import android.os.Bundle;

import listeners.ResultListener;

public class BundleCallback {
    public final int kind;
    public final ResultListener listener;

    public BundleCallback(int kind, ResultListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void onOpened(Bundle bundle) {
        deliver(bundle);
    }

    public void onClosed(Bundle bundle) {
        deliver(bundle);
    }

    public void onFailed(Bundle bundle) {
        deliver(bundle);
    }

    private void deliver(Bundle bundle) {
        if (listener != null) {
            listener.onResult(bundle);
        }
    }
}
