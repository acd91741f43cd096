// Stand-in for a library's DismissListener (outside code): only what DialogDismissCallback, SwipeDismissAction call.
package app.core;

public interface DismissListener {
    void onDismiss();
}
