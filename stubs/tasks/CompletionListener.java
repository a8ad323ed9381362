// Stand-in for the Play services success and cancel listeners (OnSuccessListener, OnCanceledListener), reached
// only by dead branches; compile only.
package tasks;

public interface CompletionListener {
    void onSuccess(Object result);

    void onCanceled();
}
