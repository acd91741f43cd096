/*
 * Holds one version entry with its name, description and size, all stored as strings under
 * package_version_ keys. versionModel keeps a list of these.
 */
package com.zendaren.master.mv.model;

import app.core.ApiField;
import app.core.Exposed;

public class versionData {

    @Exposed
    @ApiField("package_version_name")
    private String versionName;
    @Exposed
    @ApiField("package_version_description")
    private String versionDes;
    /**
     * The size is kept as a String, so any numeric use needs the caller to parse it first.
     */
    @Exposed
    @ApiField("package_version_size")
    private String versionSize;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionDes() {
        return versionDes;
    }

    public void setVersionDes(String versionDes) {
        this.versionDes = versionDes;
    }

    public String getVersionSize() {
        return versionSize;
    }

    public void setVersionSize(String versionSize) {
        this.versionSize = versionSize;
    }
}
