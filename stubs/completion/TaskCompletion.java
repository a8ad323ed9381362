// Stand-in for the Play services task completion source, reached only by a dead DeferredAction branch; compile only.
package completion;

public class TaskCompletion {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
