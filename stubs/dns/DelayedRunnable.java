// Stand-in for an RPC library's DNS resolve task, reached only by dead n_2 branches; compile only.
package dns;

public class DelayedRunnable {
    public Object listener;
    public Object resolver;
}
