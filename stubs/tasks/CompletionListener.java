// Stand-in for the Play services success and cancel listeners, reached only by dead branches; compile only.
package tasks;

public interface CompletionListener {
    void signalCompleted(Object result);

    void onCanceled();
}
