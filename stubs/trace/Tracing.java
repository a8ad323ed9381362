// Stand-in for a tracing library's entry point, reached only by a dead BackgroundTask branch; compile only.
package trace;

public final class Tracing {
    public static TracingImpl impl = new TracingImpl();

    public static void startTask() {
        impl.startTask();
    }
}
