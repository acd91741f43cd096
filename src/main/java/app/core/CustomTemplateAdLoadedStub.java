/*
 * Receives binder calls for the custom-template-ad-loaded listener interface and turns them into a
 * Java callback. Transaction code 1 carries an ad binder, which is unwrapped or proxied and passed
 * to onCustomTemplateAdLoaded; any other code returns false.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateAdLoadedStub extends BinderStub implements CustomTemplateAdLoadedListener {
    public CustomTemplateAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch(code) {
        case 1:
            IBinder binder = data.readStrongBinder();
            CustomTemplateAdDelegate ad;
            if (binder == null) {
                ad = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
                // The local object is used directly when the ad lives in this process; otherwise
                // the binder is wrapped in a proxy.
                ad = local instanceof CustomTemplateAdDelegate ? (CustomTemplateAdDelegate) local : new CustomTemplateAdProxy(binder);
            }
            ((CustomTemplateAdListener)this).onCustomTemplateAdLoaded(ad);
            // Written only after the callback returns, so the caller is told of success once the
            // listener has run.
            reply.writeNoException();
            return true;
        default:
            return false;
        }
    }
}
