/*
 * Carries four text settings for the app (package, image, check status and online ads), each with
 * an @ApiField key and a getter and setter. All four start as null.
 */
package com.zendaren.master.mv.model;

import app.core.ApiField;
import app.core.Exposed;

public class initAPP {
    /**
     * The key is package, which is a Java keyword, so the field is named packagename. The order of
     * the two annotations has no effect.
     */
    @ApiField("package")
    @Exposed
    private String packagename;
    @ApiField("img")
    @Exposed
    private String img;
    @ApiField("checkStatus")
    @Exposed
    private String checkStatus;
    @ApiField("onlineads")
    @Exposed
    private String onlineAds;

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getOnlineAds() {
        return onlineAds;
    }

    public void setOnlineAds(String onlineAds) {
        this.onlineAds = onlineAds;
    }
}
