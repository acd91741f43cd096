// Stand-in for Google Mobile Ads SDK's RtbAdapter (outside code): only what BannerRtbAdLoader call.
package app.core;

public interface RtbAdapter {
    void setAdapterParams(Object p0);
}
