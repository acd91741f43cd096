// Stand-in for Google Mobile Ads SDK's AdapterHolder (outside code): only what AdViewLoader, BannerRtbAdLoader call.
package app.core;

public class AdapterHolder {
    public Object adapter;
    public Object adapterId;
    public Object adapterName;
    public Object listener;
}
