// Stand-in for a library screen-state tracker, reached only by a dead EventReceiver branch; compile only.
package receivers;

public class ScreenStateTracker {
    public boolean unlocked;
}
