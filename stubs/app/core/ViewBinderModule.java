// Stand-in for Google Mobile Ads SDK's ViewBinderModule (outside code): only what AdLoaderTask call.
package app.core;

public class ViewBinderModule {
    public ViewBinderModule() { }
    public ViewBinderModule(ViewBinder p0) { }
}
