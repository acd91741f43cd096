// Stand-in for a library's HostListener (outside code): only what DialogDismissCallback call.
package app.core;

public interface HostListener {
    void onDialogDismissed();
}
