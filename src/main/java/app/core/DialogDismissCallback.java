/*
 * On dismiss, notifies the fragment's host listener, if one is attached.
 */
package app.core;

public final class DialogDismissCallback implements DismissListener {
    public final HostFragment fragment;

    public DialogDismissCallback(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        HostFragment fragment = this.fragment;
        // The listener is cast to HostListener; another type throws.
        if (fragment.getHostListener() != null) {
            ((HostListener) fragment.getHostListener()).onDialogDismissed();
        }
    }
}
