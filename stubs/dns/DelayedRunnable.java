// Stand-in for an RPC library's DNS resolve task, reached only by dead DeferredAction branches; compile only.
package dns;

public class DelayedRunnable {
    public Object listener;
    public Object resolver;
}
