// Stand-in for a library completable future, reached only by a dead DeferredAction branch; compile only.
package concurrent;

public class CompletableResult {
    public Object value;
    public Exception exception;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
