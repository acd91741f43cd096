// Stand-in for Google Mobile Ads SDK's AdResponseConfig (outside code): only what BannerRtbAdLoader call.
package app.core;

public class AdResponseConfig {
    public Object adapterParams;
    public String bidResponse;
    public boolean interscroller;
    /** How the shown ad is reported: 2 reports it as shown to the interstitial listener. */
    public int showType;
    public ResponseInfos responseInfos;
    public Object serverParameters;
    /** The sizes the response allows; the first is used. */
    public java.util.List<SizeParcel> adSizes;
    public Object adapterConfig;
}
