// Stand-in for the Firebase components deferred provider, reached only by a dead DeferredAction branch; compile only.
package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class DeferredProvider {
    public static final Provider EMPTY = () -> null;
    public Deferred.DeferredHandler handler;
    public Provider delegate = EMPTY;
}
