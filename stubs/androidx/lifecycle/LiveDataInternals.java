// Stand-in for the lifecycle library's LiveData, whose data lock, pending data and NOT_SET are package-private
// and setValue protected, reached only by a dead BackgroundTask branch; compile only.
package androidx.lifecycle;

public class LiveDataInternals {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;

    public void setValue(Object value) {
    }
}
