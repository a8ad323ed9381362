// Stand-in for the crash reporter's core, reached only by dead CallbackAdapter branches; compile only.
package crashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashReporter {
    public long appStartTime;
    public final Workers workers = new Workers();
    public final List<String> breadcrumbs = new ArrayList<>();

    public static final class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}
