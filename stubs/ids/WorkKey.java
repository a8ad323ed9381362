// Stand-in for WorkManager's work id, reached only by a dead n_2 branch; compile only.
package ids;

public class WorkKey {
    public String workSpecId;
}
