// Stand-in for the Material text field's clear-text end icon, reached only by a dead ClickHandler branch;
// compile only.
package textfield;

import android.widget.EditText;

public abstract class ClearTextIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
