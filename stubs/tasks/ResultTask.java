// Stand-in for the Play services Task that Tasks.forResult and Tasks.whenAll give, reached only by dead
// branches; compile only.
package tasks;

public class ResultTask extends BaseTask {
    public ResultTask(Object result) {
        super(result);
    }
}
