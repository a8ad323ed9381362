// Stand-in for WorkManager's work id, reached only by a dead DeferredAction branch; compile only.
package ids;

public class WorkKey {
}
