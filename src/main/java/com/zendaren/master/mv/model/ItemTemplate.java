/*
 * Maps one template item from JSON: an image count under count_image, a file string and a
 * thumbnail string under thumb.
 */
package com.zendaren.master.mv.model;

import app.core.JsonExpose;
import app.core.JsonKey;

public class ItemTemplate {

    /**
     * countImage is a primitive int, so it reads 0 whenever no value was set.
     */
    @JsonKey("count_image") @JsonExpose private int countImage;
    @JsonKey("file") @JsonExpose private String file;
    @JsonKey("thumb") @JsonExpose private String thumb;

    public int getCountImage() {
        return countImage;
    }

    public String getFile() {
        return file;
    }

    public String getThumb() {
        return thumb;
    }

    public void setCountImage(int countImage) {
        this.countImage = countImage;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
