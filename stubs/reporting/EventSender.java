// Stand-in for the messaging library's event sender, reached only by a dead DeferredAction branch; compile only.
package reporting;

import androidx.lifecycle.SendContextHolder;

public class EventSender {
    public SendContextHolder holder;
}
