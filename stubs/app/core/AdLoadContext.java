// Stand-in for Google Mobile Ads SDK's AdLoadContext (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

public class AdLoadContext {
    public RequestContext requestContext;
    public AdLoadContext() { }
    public AdLoadContext(AdRequestInfo request, AdResponseConfig config, Object adapterName) { }
}
