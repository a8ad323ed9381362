/*
 * Cancelling a dialog ends whatever the dialog was shown for, and the kind chooses which: kind 0
 * refuses the pending HTTP authentication, kind 1 tells a prompt callback it was cancelled, and
 * any other kind closes the activity that owns an ActivityDialog.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

import kotlin.jvm.internal.Intrinsics;
import prompts.PromptCallback;
import prompts.PromptDialogs;
import screens.ActivityDialog;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public CancelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The target must have the type that its kind expects. A mismatch throws
        // ClassCastException only when the dialog is cancelled, not when the handler is built.
        switch (this.kind) {
            case 0:
                ((HttpAuthHandler) this.target).cancel();
                return;
            case 1:
                PromptCallback callback = (PromptCallback) this.target;
                PromptDialogs dialogs = PromptDialogs.INSTANCE;
                // A null callback makes this Kotlin check throw, so onCancelled is never reached
                // with null.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.onCancelled();
                return;
            // This case covers every kind other than 0 and 1.
            default:
                ((ActivityDialog) this.target).activity.finish();
                return;
        }
    }
}
