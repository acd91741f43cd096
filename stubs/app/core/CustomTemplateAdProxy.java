// Stand-in for Google Mobile Ads SDK's CustomTemplateAdProxy (outside code): only what CustomTemplateAdLoadedStub call.
package app.core;

import android.os.IBinder;

public class CustomTemplateAdProxy {
    public CustomTemplateAdProxy() { }
    public CustomTemplateAdProxy(IBinder p0) { }
}
