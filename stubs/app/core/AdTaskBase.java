// Stand-in for Google Mobile Ads SDK's AdTaskBase (outside code): only what AdLoaderTask call.
package app.core;

import android.os.Bundle;

public abstract class AdTaskBase<T> {
    public AsyncResult<LoadedAd> loadAd(LoadRequest p0, Bundle p1) { return null; }
}
