/*
 * One click listener serves several unrelated buttons, and the kind chosen at construction picks
 * the action. The actions are: clear the stored notifications and close that screen, start the
 * scanner, empty a text field, pass an icon click on, or switch password masking on or off. The
 * target must be of the type its kind expects, or onClick throws ClassCastException.
 */
package app.web;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevex.advancedWebView.Activities.Notifications;
import com.tornevex.advancedWebView.Activities.ScannerActivity;

import textfield.ClearTextIconDelegate;
import textfield.IconClickDelegate;
import textfield.PasswordToggleIconDelegate;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 are listed. Every other value falls through to the password toggle.
        switch (this.kind) {
            case 0:
                Notifications notifications = (Notifications) this.target;
                // Removing the single "items" key drops the whole stored list. apply writes in the
                // background, so the screen can finish right after it.
                SharedPreferences.Editor edit = notifications.notificationPrefs.edit();
                edit.remove("items");
                edit.apply();
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(notifications.appContext, "Messages Cleared", 0).show();
                notifications.finish();
                return;
            case 1:
                ScannerActivity scanner = (ScannerActivity) this.target;
                scanner.launchScanner();
                return;
            case 2:
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) this.target;
                EditText editText = clearDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // If the clicked icon holds focus, focus moves back to the field so that
                    // typing continues there.
                    if (view.hasFocus()) {
                        clearDelegate.editText.requestFocus();
                    }
                    // getText can return null. Clearing the Editable in place keeps the same text
                    // object attached to the field.
                    if (text != null) {
                        text.clear();
                    }
                    // The icon state is updated only when a field exists. With no field, the click
                    // does nothing.
                    clearDelegate.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((IconClickDelegate) this.target).onIconClicked();
                return;
            default:
                PasswordToggleIconDelegate passwordDelegate = (PasswordToggleIconDelegate) this.target;
                TextView inputView = passwordDelegate.inputView;
                if (inputView != null) {
                    // The caret position is read before the transformation is swapped and put back
                    // afterwards, so it stays where it was. A negative value means no selection
                    // and is not restored.
                    int selectionEnd = inputView.getSelectionEnd();
                    TextView currentInputView = passwordDelegate.inputView;
                    // A masked field is unmasked. Anything else, including a field with no
                    // transformation, becomes masked.
                    if (currentInputView != null && (currentInputView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.inputView.setTransformationMethod(null);
                    } else {
                        passwordDelegate.inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.inputView.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
        }
    }
}
