// Stand-in for an ad SDK content fetcher, reached only by a dead BackgroundTask branch; compile only.
package shared;

import com.google.android.gms.internal.ads.ContentHashThread;

public abstract class ContentFetcher {
    public final Object lock = new Object();
    public boolean enabled;
    public ContentHashThread hashThread;

    public abstract boolean isReady();

    public abstract boolean isComplete();
}
