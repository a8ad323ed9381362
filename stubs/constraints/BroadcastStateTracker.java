// Stand-in for WorkManager's broadcast constraint tracker, reached only by a dead EventReceiver branch;
// compile only.
package constraints;

public class BroadcastStateTracker {
    public int type;
    public Object state;

    public void setState(Object state) {
        this.state = state;
    }
}
