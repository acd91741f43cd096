/*
 * A JSON-mapped data holder. Each of its five string fields is marked with JsonKey for the key of
 * the same name and with JsonExpose. The fields are read and written only through plain accessors.
 */
package com.zendaren.master.mv.model;

import app.core.JsonExpose;
import app.core.JsonKey;

/**
 * One sticker of a served sticker category (PhotoEditorSticker.stickerList); stickers of type "animal"
 * carry two image urls.
 */
public class Sticker {
    @JsonKey("thumb") @JsonExpose private String thumb;
    @JsonKey("name") @JsonExpose private String name;
    /**
     * The type string is stored as served and no value is checked here, so callers decide what
     * url1 means for each type.
     */
    @JsonKey("type") @JsonExpose private String type;
    @JsonKey("url") @JsonExpose private String url;
    @JsonKey("url1") @JsonExpose private String url1;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }
}
