/*
 * Service client for the measurement service. It supplies the start action, the interface
 * descriptor and a minimum APK version, and turns a bound IBinder into a service interface.
 */
package analytics;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ServiceClient;
import client.ServiceConnectionCallbacks;
import client.ServiceConnectionFailedListener;

public final class MeasurementServiceClient extends ServiceClient {

    public MeasurementServiceClient(Context context, Looper looper, int clientId, ServiceConnectionCallbacks connectionCallbacks, ServiceConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientId, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // In the same process, queryLocalInterface returns the local implementation, which is used
        // directly. A remote binder, or a local one of another type, is wrapped in a proxy.
        if (localInterface instanceof MeasurementServiceInterface) {
            return (MeasurementServiceInterface) localInterface;
        }
        return new MeasurementServiceProxy(binder);
    }

    @Override
    public final String getServiceDescriptor() {
        // Must stay identical to the descriptor queried in createServiceInterface.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
}
