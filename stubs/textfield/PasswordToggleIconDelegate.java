// Stand-in for the Material text field's password toggle, reached only by the dead ClickHandler default
// branch; compile only.
package textfield;

import android.widget.EditText;

public abstract class PasswordToggleIconDelegate {
    public EditText inputView;

    public abstract void refreshIconState();
}
