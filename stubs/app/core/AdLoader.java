// Stand-in for Google Mobile Ads SDK's adapter ad loader: loads an ad through its adapter, then creates the ad object.
package app.core;

public interface AdLoader {
    void loadAd(AdLoadContext loadContext, AdResponseConfig config, AdapterHolder holder) throws AdLoadException;
    Object createAd(AdLoadContext loadContext, AdResponseConfig config, AdapterHolder holder) throws AdLoadException;
}
