// Stand-in for the owner PreDrawResizer sizes (outside code; not the editor's ImageLoadListener): holds the view holder whose view is clamped.
package app.core;

import android.view.View;

public class ResizeTarget {
    public Holder holder;

    public static class Holder {
        public View view;
    }
}
