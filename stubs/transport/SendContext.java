// Stand-in for the data-transport library's transport context, reached only by a dead DeferredAction branch; compile
// only.
package transport;

import priorities.Importance;

public final class SendContext {
    public final String backendName;
    public final Importance importance;

    public SendContext(String backendName, Importance importance) {
        this.backendName = backendName;
        this.importance = importance;
    }

    public SendContext withImportance(Importance importance) {
        return new SendContext(backendName, importance);
    }
}
