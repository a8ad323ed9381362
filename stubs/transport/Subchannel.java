// Stand-in for an RPC library's internal subchannel, reached only by dead BackgroundTask branches; compile
// only.
package transport;

import java.util.concurrent.Executor;

public class Subchannel {
    public ConnectionTransport transportToShutdown;
    public Object shutdownTask;
    public Executor executor;
}
