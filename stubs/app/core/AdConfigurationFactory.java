// Stand-in for Google Mobile Ads SDK's Dagger factory of the ad configuration: gives the target config of the request.
package app.core;

public interface AdConfigurationFactory extends ProviderSource<AdConfiguration> {
    AdTargetConfig getAdRequest();
}
