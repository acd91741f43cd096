/*
 * Describes one category entry with a name, an image URL and a JSON URL, each under its own
 * @ApiField key. tiktokExample keeps a list of these. All three fields start as null.
 */
package com.zendaren.master.mv.model;

import app.core.ApiField;
import app.core.Exposed;

public class tiktokCategory {

    @Exposed
    @ApiField("name")
    private String name;
    @Exposed
    @ApiField("imageUrl")
    private String imageUrl;

    @Exposed
    @ApiField("jsonurl")
    private String jsonurl;

    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }



    public String getJsonurl() {
        return jsonurl;
    }

    public void setJsonurl(String jsonurl) {
        this.jsonurl = jsonurl;
    }

}
