// Stand-in for Google Mobile Ads SDK's AdRequestParcel (outside code): only what BannerRtbAdLoader call.
package app.core;

public interface AdRequestParcel {
}
