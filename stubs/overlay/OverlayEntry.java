// Stand-in for a library overlay, reached only by a dead BackgroundTask branch; compile only.
package overlay;

public interface OverlayEntry {
    void dismiss(int reason);
}
