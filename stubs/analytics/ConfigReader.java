// Stand-in for the measurement library's config reader, reached only by dead branches; compile only.
package analytics;

public class ConfigReader {
    // No per-app overrides are kept, so each flag reads its own value.
    public boolean isEnabled(String appId, FlagSource flag) {
        return (Boolean) flag.getValue();
    }

    public long getLong(String appId, FlagSource flag) {
        return (Long) flag.getValue();
    }
}
