// Stand-in for a stored time preference of the measurement library, reached only by dead branches; compile
// only.
package analytics;

public class TimestampStore {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
