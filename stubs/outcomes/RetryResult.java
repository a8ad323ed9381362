// Stand-in for WorkManager's retry result, reached only by a dead DeferredAction branch; compile only.
package outcomes;

public class RetryResult {
}
