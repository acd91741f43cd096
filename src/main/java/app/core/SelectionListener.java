/*
 * Callback for item selection and check-state changes, each with position.
 */
package app.core;

public interface SelectionListener {
    void onItemSelected(SelectableItem item, int position);
    void onItemChecked(SelectableItem item, int position, boolean checked);
}
