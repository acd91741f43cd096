/*
 * Closes the host's popups when the content frame detaches from its window; attaching does
 * nothing.
 */
package app.core;

import androidx.appcompat.widget.ContentFrameLayout;

public class ContentFrameListener implements ContentFrameLayout.OnAttachListener {
    public final WindowDelegate host;

    public ContentFrameListener(WindowDelegate host) {
        this.host = host;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
        host.dismissPopups();
    }
}
