// Stand-in for a library's OptionsDialog (outside code): only what DeleteFileClickListener call.
package app.core;

public interface OptionsDialog {
    void cancel();
    void dismiss();
}
