/*
 * A dialog button that only cancels its dialog, so any cancel listener on that dialog runs just as
 * it would for a back press.
 */
package app.web;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
