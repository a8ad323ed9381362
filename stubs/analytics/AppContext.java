// Stand-in for the measurement library's context holder, reached only by dead branches; compile only.
package analytics;

import android.content.Context;

public interface AppContext {
    Object getClock();

    Logger getLogger();

    Context getContext();
}
