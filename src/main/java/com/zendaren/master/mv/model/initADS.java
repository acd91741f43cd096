/*
 * Groups six ad unit strings (banner, exit, native, splash, app open and main), each tied to an
 * @ApiField key and given a getter and a setter. No field has a default, so every getter returns
 * null until the field is set.
 */
package com.zendaren.master.mv.model;

import app.core.ApiField;
import app.core.Exposed;

public class initADS {
    @Exposed
    @ApiField("banner")
    private String bannerAd;
    @Exposed
    @ApiField("exitInter")
    private String exitInter;
    /**
     * The key is native, which is a Java keyword, so the field needs a different name.
     */
    @Exposed
    @ApiField("native")
    private String nativeAd;
    @Exposed
    @ApiField("splashInter")
    private String splashInter;
    @Exposed
    @ApiField("appopen")
    private String appOpenAds;
    @Exposed
    @ApiField("mainInter")
    private String mainInter;

    public String getBannerAd() {
        return bannerAd;
    }
    /**
     * The getter and setter names add Ad to exitInter and splashInter, but the field names and
     * keys do not.
     */
    public String getExitInterAd() {
        return exitInter;
    }
    public String getNativeAd() {
        return nativeAd;
    }
    public String getSplashInterAd() {
        return splashInter;
    }
    public String getAppOpenAds() {
        return appOpenAds;
    }
    public String getMainInter() {
        return mainInter;
    }

    public void setBannerAd(String bannerAd) {
        this.bannerAd = bannerAd;
    }
    public void setExitInterAd(String exitInter) {
        this.exitInter = exitInter;
    }
    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }
    public void setSplashInterAd(String splashInter) {
        this.splashInter = splashInter;
    }
    public void setAppOpenAds(String appOpenAds) {
        this.appOpenAds = appOpenAds;
    }
    public void setMainInter(String mainInter) {
        this.mainInter = mainInter;
    }
}
