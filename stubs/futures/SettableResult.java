// Stand-in for a library settable future, reached only by dead branches; compile only.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class SettableResult {
    public volatile Object value;

    public void set(Object result) {
        value = result;
    }

    public void setException(Throwable error) {
        value = error;
    }

    public void cancel(boolean interrupt) {
        value = new CancelledState();
    }

    // Takes the other future's outcome once it completes.
    public void setFuture(ListenableFuture future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (Exception e) {
                setException(e);
            }
        }, Runnable::run);
    }
}
