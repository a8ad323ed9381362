// Stand-in for the push SDK's deferred result (a kotlinx CompletableDeferred), which can't be had here.
package async;

import java.util.concurrent.CountDownLatch;

public final class Deferreds {
    /** A value that is completed once, by counting it down, and can be awaited. */
    public static CountDownLatch create() {
        return new CountDownLatch(1);
    }
}
