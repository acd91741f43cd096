// Stand-in for Google Mobile Ads SDK's ResponseInfos (outside code): only what BannerRtbAdLoader call.
package app.core;

public interface ResponseInfos {
    Object get(int p0);
}
