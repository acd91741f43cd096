// Stand-in for Google Mobile Ads SDK's AdRequestInfo (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

public class AdRequestInfo {
    public Params params;
    public AdRequestInfo() { }
    public AdRequestInfo(AdLoadContext p0, AdResponseConfig p1, Object p2) { }
}
