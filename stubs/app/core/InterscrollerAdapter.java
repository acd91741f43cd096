// Stand-in for Google Mobile Ads SDK's InterscrollerAdapter (outside code): only what BannerRtbAdLoader call.
package app.core;

public interface InterscrollerAdapter {
    Object getInterscrollerView();
    boolean shouldDelayRendering();
}
