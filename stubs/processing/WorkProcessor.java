// Stand-in for WorkManager's processor, reached only by dead app.ads.legacy code; compile only.
package processing;

import java.util.HashMap;
import java.util.Map;

import foreground.ForegroundStarter;
import workinfo.ForegroundDetails;

public class WorkProcessor implements ForegroundStarter {
    public final Map<String, ForegroundDetails> foregroundWork = new HashMap<>();

    public void startForeground(String workId, ForegroundDetails details) {
        foregroundWork.put(workId, details);
    }
}
