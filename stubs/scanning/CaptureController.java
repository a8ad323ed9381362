// Stand-in for the scanner library's capture manager, reached only by the dead DeferredAction default branch; compile
// only.
package scanning;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureController {
    public CaptureActivity activity;
    public boolean returnImagePath;

    public void finishCapture() {
        activity.finish();
    }
}
