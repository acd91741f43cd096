// Stand-in for Google Mobile Ads SDK's AdResponseConfig (outside code): only what BannerRtbAdLoader call.
package app.core;

public class AdResponseConfig {
    public Object adapterParams;
    public String bidResponse;
    public boolean interscroller;
    public ResponseInfos responseInfos;
    public Object serverParameters;
}
