// Stand-in for a library deferred action, reached only by a dead BackgroundTask branch; compile only.
package app.task;

public interface DeferredAction {
    void perform();
}
