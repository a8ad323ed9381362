/*
 * Callback for work progress: a percentage value and whether the work has ended.
 */
package app.task;

public interface ProgressCallback {
    void onStateChanged(boolean isEnded);

    public void onProgress(int currentPercentage);
}
