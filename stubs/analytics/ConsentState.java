// Stand-in for the measurement library's stored preferences, reached only by dead branches; compile only.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentState {
    public final AtomicBoolean collectionFlag = new AtomicBoolean();
    public final AtomicReference<String> referrer = new AtomicReference<>();
    public final TimestampStore timestampStore = new TimestampStore();
}
