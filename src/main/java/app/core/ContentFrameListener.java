package app.core;

import androidx.appcompat.widget.ContentFrameLayout;

public class ContentFrameListener implements ContentFrameLayout.a {
    public final WindowDelegate host;

    public ContentFrameListener(WindowDelegate host) {
        this.host = host;
    }
}
