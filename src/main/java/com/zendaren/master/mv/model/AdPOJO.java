/*
 * Holds an Integer status and a list of AdsDATA entries, each field tagged with the JSON key it is
 * named by.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.ExposedField;
import app.core.JsonKey;

public class AdPOJO {
    @ExposedField
    @JsonKey("status")
    private Integer status;
    /**
     * data starts null rather than empty, so callers must check it before iterating.
     */
    @ExposedField
    @JsonKey("data")
    private List<AdsDATA> data = null;

    public List<AdsDATA> getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(List<AdsDATA> data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
