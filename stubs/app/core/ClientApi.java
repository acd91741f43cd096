// Stand-in for Google Mobile Ads SDK's IClientApi: the remote factory of ad managers.
package app.core;

import android.content.Context;

public interface ClientApi {
    Object createAppOpenManager(ObjectWrapper<Context> context, AdListenerParcel listener, String adUnitId, AdOptions options, int clientVersion);
}
