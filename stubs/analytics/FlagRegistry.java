// Stand-in for the measurement library's flag list, reached only by dead branches; compile only.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List ALL_FLAGS = new ArrayList();
    public static final FlagSource LEGACY_INIT_ENABLED = flag(Boolean.FALSE);
    public static final FlagSource SDK_INIT_ENABLED = flag(Boolean.FALSE);
    public static final FlagSource SDK_INIT_TRACKING = flag(Boolean.FALSE);
    public static final FlagSource DEFERRED_DEEP_LINK_ENABLED = flag(Boolean.FALSE);
    public static final FlagSource REFERRER_RETRY_INTERVAL = flag(Long.valueOf(15000L));

    // Each flag holds its default value and is listed in ALL_FLAGS.
    private static FlagSource flag(Object defaultValue) {
        FlagSource flag = () -> defaultValue;
        ALL_FLAGS.add(flag);
        return flag;
    }
}
