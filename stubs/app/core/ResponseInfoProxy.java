// Stand-in for Google Mobile Ads SDK's IResponseInfo proxy: a remote response-info binder.
package app.core;

import android.os.IBinder;

public class ResponseInfoProxy extends BaseBinderProxy implements ResponseInfoInterface {
    public ResponseInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }
}
