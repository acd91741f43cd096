// Stand-in for Google Mobile Ads SDK's Get (outside code): only what AdViewLoader call.
package app.core;

import android.view.View;

public interface Get {
    Object booleanValue();
    int intValue();
    void setView(View p0);
}
