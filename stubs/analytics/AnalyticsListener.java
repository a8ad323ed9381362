// Stand-in for the crash reporter's analytics event logger interface, reached only by dead branches; compile
// only.
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void recordBreadcrumb(String name, Bundle params);
}
