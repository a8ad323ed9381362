// Stand-in for the measurement library's network result callback, reached only by dead branches; compile
// only.
package tasks;

public interface ResultListener {
    void onResult(int status, Throwable error, byte[] body);
}
