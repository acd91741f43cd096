// Stand-in for Google Mobile Ads SDK's AdsLogger (outside code): only what NoOpMobileAdsSettings call.
package app.core;

public class AdsLogger {
    public static void log(String p0) {}
}
