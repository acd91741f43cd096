// Stand-in for a library's HostFragment (outside code): only what DialogDismissCallback call.
package app.core;

public interface HostFragment {
    Object getHostListener();
}
