// Stand-in for a library's SelectableItem (outside code): only what SelectionListener call.
package app.core;

public interface SelectableItem {
}
