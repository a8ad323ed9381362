// Stand-in for the Play services failure listener, reached only by dead branches; compile only.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
