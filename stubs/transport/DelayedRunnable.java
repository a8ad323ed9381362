// Stand-in for an RPC library's subchannel task, reached only by dead BackgroundTask branches; compile only.
package transport;

import rpc.CallStatus;

public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final CallStatus status;

    public DelayedRunnable(Object target, int kind, CallStatus status) {
        this.target = target;
        this.status = status;
    }

    // Shuts down the subchannel's transport with the status.
    @Override
    public void run() {
        ConnectionTransport transport = ((Subchannel) target).transportToShutdown;
        if (transport != null) {
            transport.shutdown(status);
        }
    }
}
