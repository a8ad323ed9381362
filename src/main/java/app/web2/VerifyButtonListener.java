/*
 * Serves the buttons of the verification dialog built by VerifyManager.showVerifyDialog. Each
 * instance carries an action code set at construction. A press opens the matching URL from the
 * manager in whatever app handles a VIEW intent, then dismisses the dialog.
 */
package app.web2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class VerifyButtonListener implements View.OnClickListener {
    /**
     * 0 selects purchaseUrl, 1 selects verifyUrl, and any other value selects learnMoreUrl.
     */
    public final int action;
    public final VerifyManager manager;
    public final Context context;
    public final AlertDialog dialog;

    public VerifyButtonListener(VerifyManager manager, Context context, AlertDialog dialog, int action) {
        this.action = action;
        this.manager = manager;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        Context context = this.context;
        VerifyManager manager = this.manager;
        // Every branch dismisses the dialog; when its URL is null, nothing is opened. URLs are
        // read at press time, so values the manager sets after the dialog is built still take
        // effect.
        switch (action) {
            case 0:
                if (manager.purchaseUrl != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(manager.purchaseUrl));
                    // context is the activity passed to showVerifyDialog. If no app can handle the
                    // URL, startActivity throws ActivityNotFoundException before the dismiss runs.
                    context.startActivity(intent);
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            case 1:
                if (manager.verifyUrl != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(manager.verifyUrl));
                    context.startActivity(intent);
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
            default:
                if (manager.learnMoreUrl != null) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(manager.learnMoreUrl));
                    context.startActivity(intent);
                    dialog.dismiss();
                    return;
                }
                dialog.dismiss();
                return;
        }
    }
}
