// Stand-in for the scanner library's capture manager, reached only by the dead n_2 default branch; compile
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
