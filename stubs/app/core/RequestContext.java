// Stand-in for Google Mobile Ads SDK's RequestContext (outside code): only what BannerRtbAdLoader call.
package app.core;

public class RequestContext {
    public AdTargetConfig requestConfig;
}
