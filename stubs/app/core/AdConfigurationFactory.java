// Stand-in for Google Mobile Ads SDK's AdConfigurationFactory (outside code): only what BannerSetProvider call.
package app.core;

public interface AdConfigurationFactory {
    Object getAdRequest();
}
