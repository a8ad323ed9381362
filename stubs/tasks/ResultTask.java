// Stand-in for a Play services task type, reached only by dead branches; compile only.
package tasks;

public class ResultTask extends BaseTask {
    public ResultTask(Object result) {
        super(result);
    }
}
