// Stand-in for Google Mobile Ads SDK's AdContext (outside code): only what BannerAdLoadCallback call.
package app.core;

public interface AdContext {
    AdTargetConfig getRequestConfig();
}
