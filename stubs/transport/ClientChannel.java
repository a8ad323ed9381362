// Stand-in for an RPC library's managed channel, reached only by dead BackgroundTask branches; compile only.
package transport;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import rpc.CallStatus;
import rpc.ChannelState;
import shared.DeepLinkCallback;

public abstract class ClientChannel {
    public static final CallStatus SHUTDOWN_STATUS = CallStatus.UNAVAILABLE.withDescription("Channel shutdown invoked");
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public final SyncContext syncContext = new SyncContext();
    public Object idleTimer;
    public PendingTransport pendingTransport;
    public DeepLinkCallback inUseTracker;
    public Object subchannels;
    public boolean resolverStarted;
    public NameResolver nameResolver;

    public abstract void shutdownResolver(boolean channelIsActive);

    public abstract void exitIdleMode();

    public static final class ChannelLogger {
        /**
         * Logs every message at debug level whatever level is passed, unlike the gRPC channel
         * logger, which uses the level to filter and route it.
         */
        public void log(int level, String message) {
            Log.d("RPC", message);
        }
    }

    public static final class StateManager {
        public ChannelState state;

        public void setState(ChannelState state) {
            this.state = state;
        }
    }

    public static final class SyncContext {
        public final Queue<Runnable> queue = new ArrayDeque<>();

        public void drain() {
            Runnable task;
            while ((task = queue.poll()) != null) {
                task.run();
            }
        }
    }

    public interface NameResolver {
        void refresh();
    }
}
