/*
 * Models a category-list response: three String status fields under the capitalized keys
 * Responsecode, Responsemsg and Result, and a list of Category entries under category.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.ExposedField;
import app.core.JsonKey;

public class CatListMain {

    /**
     * The response code is a String here, not an Integer as in ApiResponse, so it must be compared
     * as text.
     */
    @ExposedField
    @JsonKey("Responsecode")
    private String responsecode;

    @ExposedField
    @JsonKey("Responsemsg")
    private String responsemsg;

    @ExposedField
    @JsonKey("Result")
    private String result;

    /**
     * category starts null until set.
     */
    @ExposedField
    @JsonKey("category")
    private List<Category> category = null;

    public List<Category> getCategory() {
        return category;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public String getResponsemsg() {
        return responsemsg;
    }

    public String getResult() {
        return result;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public void setResponsemsg(String responsemsg) {
        this.responsemsg = responsemsg;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
