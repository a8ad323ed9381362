// Stand-in for WorkManager's worker wrapper, reached only by a dead n_2 branch; compile only.
package processing;

import futures.SettableResult;

public class WorkRunner {
    public SettableResult resultFuture;
}
