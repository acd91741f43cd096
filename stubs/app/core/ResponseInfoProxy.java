// Stand-in for Google Mobile Ads SDK's ResponseInfoProxy (outside code): only what AdResponseInfo call.
package app.core;

import android.os.IBinder;

public class ResponseInfoProxy {
    public ResponseInfoProxy() { }
    public ResponseInfoProxy(IBinder p0) { }
}
