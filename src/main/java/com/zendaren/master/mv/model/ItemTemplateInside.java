/*
 * Maps one inner template item from JSON: an image count under count_image, a file string and a
 * thumbnail string under thumb.
 */
package com.zendaren.master.mv.model;

import app.core.JsonExpose;
import app.core.JsonKey;

public class ItemTemplateInside {

    /**
     * Same fields and keys as ItemTemplate but a separate type, so one cannot be passed where the
     * other is expected without copying fields. countImage reads 0 when unset.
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
