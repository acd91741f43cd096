/*
 * Wraps a response made of a code, a message and a result, all strings, plus a list of
 * tiktokCategory entries. Each field is tied to an @ApiField key, and the first three keys start
 * with a capital letter while the Java fields do not.
 */
package com.zendaren.master.mv.model;

import java.util.List;

import app.core.ApiField;
import app.core.Exposed;

public class tiktokExample {

    @Exposed
    @ApiField("Responsecode")
    private String responsecode;
    @Exposed
    @ApiField("Responsemsg")
    private String responsemsg;
    @Exposed
    @ApiField("Result")
    private String result;
    /**
     * Starts as null, not as an empty list, so callers must check before iterating. setCategory
     * keeps the list reference it is given.
     */
    @Exposed
    @ApiField("category")
    private List<tiktokCategory> category = null;

    public String getResponsecode() {
        return responsecode;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public String getResponsemsg() {
        return responsemsg;
    }

    public void setResponsemsg(String responsemsg) {
        this.responsemsg = responsemsg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<tiktokCategory> getCategory() {
        return category;
    }

    public void setCategory(List<tiktokCategory> category) {
        this.category = category;
    }
}
