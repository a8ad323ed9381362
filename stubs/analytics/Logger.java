// Stand-in for the measurement library's logger, reached only by dead branches; compile only.
package analytics;

import android.util.Log;

public class Logger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);

    public String getLogTag() {
        return LogChannel.TAG;
    }
}
