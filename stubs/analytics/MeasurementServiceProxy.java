// Stand-in for the measurement service's binder proxy, reached only by dead branches; compile only.
package analytics;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class MeasurementServiceProxy implements MeasurementServiceInterface {
    public final IBinder binder;

    public MeasurementServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public List getConditionalProperties(String prefix, String name, EventListener listener) throws RemoteException {
        return call(16, prefix, name);
    }

    @Override
    public List getConditionalPropertiesByApp(String appId, String prefix, String name) throws RemoteException {
        return call(17, appId, prefix, name);
    }

    // Sends the strings as one transaction and reads the list from the reply.
    private List call(int code, String... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.measurement.internal.IMeasurementService");
            for (String arg : args) {
                data.writeString(arg);
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            return reply.readArrayList(getClass().getClassLoader());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
