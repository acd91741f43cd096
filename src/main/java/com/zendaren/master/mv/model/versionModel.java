/*
 * Pairs an integer status with a list of versionData entries, both tied to @ApiField keys.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.ApiField;
import app.core.Exposed;

public class versionModel {
    /**
     * This is a boxed Integer, so getStatus may return null, and unboxing that to int would throw.
     */
    @Exposed
    @ApiField("status")
    private Integer status;
    @Exposed
    @ApiField("data")
    private List<versionData> data = null;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<versionData> getData() {
        return data;
    }

    public void setData(List<versionData> data) {
        this.data = data;
    }

}
