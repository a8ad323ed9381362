// Stand-in for the messaging library's event sender, reached only by a dead DeferredAction branch; compile only.
package reporting;

import androidx.lifecycle.s0_2;

public class EventSender {
    public s0_2 holder;
}
