// Stand-in for Google Mobile Ads SDK's AdPresenter (outside code): only what AdShower call.
package app.core;

import android.content.Context;

public interface AdPresenter {
    void show(boolean p0, Context p1, ShowCallback p2);
}
