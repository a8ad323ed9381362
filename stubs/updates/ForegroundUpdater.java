// Stand-in for WorkManager's foreground updater, reached only by dead app.ads.legacy code; compile only.
package updates;

import foreground.ForegroundStarter;
import work.WorkRecord;

public class ForegroundUpdater {
    public Records workRecords;
    public ForegroundStarter foregroundStarter;

    public interface Records {
        WorkRecord findById(String id);
    }
}
