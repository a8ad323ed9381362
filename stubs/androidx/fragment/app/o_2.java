// Stand-in for a fragment-library internal under this minified name, reached only by a dead BackgroundTask
// branch; compile only.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class o_2 {
    public DialogInterface.OnDismissListener t0_3;
    public Dialog B0;
}
