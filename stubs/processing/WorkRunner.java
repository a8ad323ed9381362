// Stand-in for WorkManager's worker wrapper, reached only by a dead DeferredAction branch; compile only.
package processing;

import futures.SettableResult;

public class WorkRunner {
    public SettableResult resultFuture;
}
