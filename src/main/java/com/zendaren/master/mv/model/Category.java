/*
 * Holds one category's name, image URL and jsonurl as Strings, each tagged with its JSON key and
 * exposed through getters and setters with no checks.
 */
package com.zendaren.master.mv.model;

import app.core.ExposedField;
import app.core.JsonKey;

public class Category {

    @ExposedField
    @JsonKey("imageUrl")
    private String imageUrl;

    /**
     * jsonurl is kept as a plain String; nothing here parses or checks it.
     */
    @ExposedField
    @JsonKey("jsonurl")
    private String jsonurl;

    @ExposedField
    @JsonKey("name")
    private String name;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJsonurl() {
        return jsonurl;
    }

    public String getName() {
        return name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJsonurl(String jsonurl) {
        this.jsonurl = jsonurl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
