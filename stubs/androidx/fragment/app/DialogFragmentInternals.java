// Stand-in for the fragment library's DialogFragment, whose dismiss listener and dialog are private, reached only
// by a dead BackgroundTask branch; compile only.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragmentInternals {
    public DialogInterface.OnDismissListener onDismissListener;
    public Dialog dialog;
}
