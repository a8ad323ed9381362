// Stand-in for a library local broadcast registry, reached only by a dead EventReceiver branch; compile only.
package receivers;

import java.util.WeakHashMap;

public class ReceiverRegistry {
    public final WeakHashMap registrations = new WeakHashMap();
}
