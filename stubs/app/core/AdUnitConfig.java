// Stand-in for Google Mobile Ads SDK's ad unit config as ApplyConfigTask reads it: the ad unit's key.
package app.core;

public class AdUnitConfig {
    public String key;
}
