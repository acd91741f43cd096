// Stand-in for Google Mobile Ads SDK's BaseResultFuture (outside code): only what BannerRtbAdLoader call.
package app.core;

public interface BaseResultFuture {
    Object get();
}
