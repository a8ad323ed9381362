// Stand-in for an RPC library's channel callback task, reached only by a dead BackgroundTask branch; compile
// only.
package transport;

public class ChannelCallbackTask {
    public Target target;

    public interface Target {
        void process();
    }
}
