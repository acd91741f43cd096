// Stand-in for Google Mobile Ads SDK's BinderStub (outside code): only what CustomTemplateAdLoadedStub call.
package app.core;

import android.os.Parcel;

public abstract class BinderStub {
    public BinderStub() { }
    public BinderStub(String p0) { }
    public boolean dispatchTransact(int p0, Parcel p1, Parcel p2, int p3) { return false; }
}
