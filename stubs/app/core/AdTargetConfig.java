// Stand-in for Google Mobile Ads SDK's ad target config: the ad request an ad is loaded for and its banner size (null if not a banner).
package app.core;

public class AdTargetConfig {
    public AdRequestParcel adRequest;
    public SizeParcel bannerSize;
}
