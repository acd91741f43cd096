// Stand-in for Google Mobile Ads SDK's INativeCustomTemplateAd proxy: a remote custom-template ad.
package app.core;

import android.os.IBinder;

public class CustomTemplateAdProxy extends BaseBinderProxy implements CustomTemplateAdDelegate {
    public CustomTemplateAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}
