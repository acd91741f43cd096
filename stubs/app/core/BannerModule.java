// Stand-in for Google Mobile Ads SDK's BannerModule (outside code): only what AdViewLoader, SetProviderFactory call.
package app.core;

public class BannerModule {
}
