// Stand-in for an RPC library's delayed transport, reached only by dead BackgroundTask branches; compile
// only.
package transport;

public abstract class PendingTransport {
    public Owner owner;

    public abstract void reprocess(Object picker);

    public static class Owner {
        public Object channel;
    }
}
