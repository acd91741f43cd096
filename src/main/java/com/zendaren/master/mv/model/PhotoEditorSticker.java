/*
 * Describes one sticker category read from JSON: its category name, an image url and the list of
 * Sticker entries under it. file and images carry no JSON annotations and are set through their
 * setters or fields.
 */
package com.zendaren.master.mv.model;

import java.io.File;
import java.util.List;

import app.core.JsonExpose;
import app.core.JsonKey;

public class PhotoEditorSticker {
    /**
     * The String fields start as empty strings rather than null, while stickerList stays null
     * until it is assigned.
     */
    @JsonKey("category") @JsonExpose public String category = "";
    public File file;
    public String images = "";
    @JsonKey("url") @JsonExpose public String image = "";
    @JsonKey("stickers")@JsonExpose public List<Sticker> stickerList;

    public String getCategory() {
        return this.category;
    }

    public File getFile() {
        return this.file;
    }

    /**
     * getImage returns the url field; getImages returns the separate images field.
     */
    public String getImage() {
        return this.image;
    }

    public String getImages() {
        return this.images;
    }

    public List<Sticker> getStickerList() {
        return this.stickerList;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setImage(String str) {
        this.image = str;
    }

    public void setImages(String str) {
        this.images = str;
    }

    public void setStickerList(List<Sticker> list) {
        this.stickerList = list;
    }
}
