// Stand-in for the Material text field's end-icon click, reached only by a dead ClickHandler branch; compile
// only.
package textfield;

public interface IconClickDelegate {
    void onIconClicked();
}
