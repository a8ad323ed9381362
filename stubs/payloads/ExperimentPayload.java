// Stand-in for an in-app messaging experiment payload, reached only by a dead DeferredAction branch; compile only.
package payloads;

public class ExperimentPayload {
    public String experimentId;
    public String variantId;
    public String triggerEvent;
    public long startTimeMillis;
    public long triggerTimeoutMillis;
    public long timeToLiveMillis;

    public String getExperimentId() {
        return experimentId;
    }

    public String getVariantId() {
        return variantId;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }
}
