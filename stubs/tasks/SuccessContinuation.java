// Stand-in for Play services com.google.android.gms.tasks.SuccessContinuation, reached only by dead branches;
// compile only.
package tasks;

public interface SuccessContinuation {
    ResultTask then(Object value);
}
