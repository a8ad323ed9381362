// Stand-in for WorkManager's retry result, reached only by a dead n_2 branch; compile only.
package outcomes;

public class RetryResult {
}
