// Stand-in for the Play services task, reached only by dead branches; compile only. Tasks here are always
// complete.
package tasks;

public class BaseTask {
    public final Object result;

    public BaseTask(Object result) {
        this.result = result;
    }
}
