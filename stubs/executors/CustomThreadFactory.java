// Stand-in for a Firebase thread factory, reached only by a dead DeferredAction branch; compile only.
package executors;

import android.os.StrictMode;

public class CustomThreadFactory {
    public int threadPriority;
    public StrictMode.ThreadPolicy threadPolicy;
}
