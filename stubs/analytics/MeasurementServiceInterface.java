// Stand-in for the measurement service's binder interface, reached only by dead branches; compile only.
package analytics;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
    List getConditionalProperties(String prefix, String name, EventListener listener) throws RemoteException;

    List getConditionalPropertiesByApp(String appId, String prefix, String name) throws RemoteException;
}
