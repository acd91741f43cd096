// Stand-in for Google Mobile Ads SDK's MainHandlerHolder (outside code): only what NoOpMobileAdsSettings call.
package app.core;

public class MainHandlerHolder {
    public static Handler handler;
}
