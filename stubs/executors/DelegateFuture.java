// Stand-in for a library delegating future, reached only by a dead DeferredAction branch; compile only.
package executors;

import concurrent.CompletableResult;

public class DelegateFuture extends CompletableResult {
}
