// Stand-in for a library activity-launch helper, reached only by the dead app.ads.legacy callbacks; compile
// only.
package app.ads.legacy;

import java.util.concurrent.CountDownLatch;

public class ActivityLauncher {
    public final CountDownLatch done = new CountDownLatch(1);

    public void complete() {
        done.countDown();
    }
}
