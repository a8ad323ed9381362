// Stand-in for a Play services task type, reached only by dead branches; compile only.
package tasks;

public class CrashTask extends ResultTask {
    public CrashTask(Object result) {
        super(result);
    }
}
