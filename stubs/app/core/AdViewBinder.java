// Stand-in for Google Mobile Ads SDK's AdViewBinder (outside code): only what ViewAdConverter call.
package app.core;

import android.view.View;

public interface AdViewBinder {
    void bind(Object p0, View p1);
}
