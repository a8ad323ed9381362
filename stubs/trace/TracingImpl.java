// Stand-in for a tracing library's implementation, reached only by a dead BackgroundTask branch; compile
// only.
package trace;

public class TracingImpl {
    // Tracing is off, so a task start records nothing.
    public void startTask() {
    }
}
