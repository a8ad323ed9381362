// Stand-in for the Play services binder client base, reached only by dead analytics code; compile only.
package client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Only stores its constructor arguments; unlike the Play services base client, it has no connect
 * or disconnect and never binds the service.
 */
public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;
    public final int clientId;
    public final ServiceConnectionCallbacks connectionCallbacks;
    public final ServiceConnectionFailedListener connectionFailedListener;

    public ServiceClient(Context context, Looper looper, int clientId, ServiceConnectionCallbacks connectionCallbacks, ServiceConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.clientId = clientId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();
}
