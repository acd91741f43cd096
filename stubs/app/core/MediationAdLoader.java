// Stand-in for Google Mobile Ads SDK's mediation ad loader: asks the adapter to load (showAd) and then builds the ad around its view (createAdView).
package app.core;

public interface MediationAdLoader {
    Object createAdView(AdRequestInfo request, AdResponseConfig adConfig, AdapterHolder holder) throws AdapterException;
    void showAd(AdRequestInfo request, AdResponseConfig adConfig, AdapterHolder holder) throws AdapterException;
}
