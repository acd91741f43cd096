// Stand-in for Google Mobile Ads SDK's ContainerModule (outside code): only what AdLoaderTask call.
package app.core;

import android.view.ViewGroup;

public class ContainerModule {
    public ContainerModule() { }
    public ContainerModule(ViewGroup p0) { }
}
