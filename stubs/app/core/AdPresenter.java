// Stand-in for Google Mobile Ads SDK's ad presenter: shows a loaded ad.
package app.core;

import android.content.Context;

public interface AdPresenter {
    void show(boolean adNetworkFound, Context context, ShowCallback callback) throws ShowException;
}
