// Stand-in for an ad SDK content fetcher, reached only by a dead BackgroundTask branch; compile only.
package shared;

import com.google.android.gms.internal.ads.li_2;

public abstract class ContentFetcher {
    public final Object lock = new Object();
    public boolean enabled;
    public li_2 hashThread;

    public abstract boolean isReady();

    public abstract boolean isComplete();
}
