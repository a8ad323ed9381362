// Stand-in for a library dialog owner, reached only by a dead CancelHandler branch; compile only.
package screens;

import android.app.Activity;

public class ActivityDialog {
    public Activity activity;
}
