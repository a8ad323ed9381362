// Stand-in for a library overlay client, reached only by a dead BackgroundTask branch; compile only.
package overlay;

import java.util.HashMap;
import java.util.Map;

public class OverlayClient {
    public final Map<Object, OverlayEntry> overlays = new HashMap<>();
}
