// Stand-in for Google Mobile Ads SDK's AdComponentBuilder (outside code): only what AdLoaderTask call.
package app.core;

public class AdComponentBuilder {
    public Object containerModule;
    public Object contentPolicy;
    public Object requestModule;
    public Object scheduler;
    public Object signals;
    public Object viewBinderModule;
    public Build build() { return null; }
}
