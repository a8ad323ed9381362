// Stand-in for Play services com.google.android.gms.tasks.Task, reached only by dead branches; compile only.
// Tasks here are always complete.
package tasks;

public class BaseTask {
    public final Object result;

    public BaseTask(Object result) {
        this.result = result;
    }
}
