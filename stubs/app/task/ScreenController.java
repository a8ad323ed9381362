// Stand-in for a library screen controller, reached only by a dead BackgroundTask branch; compile only.
package app.task;

import android.app.Activity;

public class ScreenController {
    public boolean finishPending;
    public Activity activity;
}
