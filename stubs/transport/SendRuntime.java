// Stand-in for the data-transport library's runtime, reached only by a dead DeferredAction branch; compile only.
package transport;

import java.util.ArrayList;
import java.util.List;

public final class SendRuntime {
    private static final SendRuntime INSTANCE = new SendRuntime();
    public final Scheduler scheduler = new Scheduler();

    public static SendRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Scheduler {
        public final List<SendContext> scheduled = new ArrayList<>();

        public synchronized void schedule(SendContext context, int attempt) {
            scheduled.add(context);
        }
    }
}
