// Stand-in for Play services com.google.android.gms.tasks.OnFailureListener, reached only by dead branches;
// compile only.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
