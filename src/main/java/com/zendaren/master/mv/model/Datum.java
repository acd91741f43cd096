/*
 * Holds one media item as parsed from JSON: title, type, status, id, video and thumbnail strings,
 * asset and crop details, an image count and a duration. Every field is a private String with a
 * plain getter and setter pair, and no method parses, checks or links values to each other.
 */
package com.zendaren.master.mv.model;

import app.core.JsonExpose;
import app.core.JsonKey;

public class Datum {

    @JsonKey("addtext") @JsonExpose private String addText;
    @JsonKey("assets_size")@JsonExpose  private String assetsSize;
    @JsonKey("c_name")@JsonExpose    private String cName;
    /**
     * Crop sizes, height, width, duration, asset size and image count are Strings too, so callers
     * must parse them and handle null or non-numeric text; for example, Integer.parseInt on a null
     * value throws NumberFormatException.
     */
    @JsonKey("crop_height")@JsonExpose   private String cropHeight;
    @JsonKey("crop_width")@JsonExpose   private String cropWidth;
    @JsonKey("duration")@JsonExpose   private String duration;
    @JsonKey("height")@JsonExpose    private String height;
    @JsonKey("id")@JsonExpose   private String id;
    @JsonKey("new_assets")@JsonExpose    private String newAssets;
    @JsonKey("no_of_image")@JsonExpose   private String noOfImage;
    @JsonKey("status")@JsonExpose   private String status;
    @JsonKey("thumbnail")@JsonExpose   private String thumbnail;
    @JsonKey("title")@JsonExpose   private String title;
    @JsonKey("type")@JsonExpose  private String type;
    @JsonKey("video")@JsonExpose   private String video;
    @JsonKey("width")@JsonExpose   private String width;

    public String getAddText() {
        return addText;
    }

    public String getAssetsSize() {
        return assetsSize;
    }

    /**
     * The accessor pair for cName uses a capital C: getCName and setCName.
     */
    public String getCName() {
        return cName;
    }

    public String getCropHeight() {
        return cropHeight;
    }

    public String getCropWidth() {
        return cropWidth;
    }

    public String getDuration() {
        return duration;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getNewAssets() {
        return newAssets;
    }

    public String getNoOfImage() {
        return noOfImage;
    }

    public String getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Setters store the value as passed, with no trimming, parsing or null check.
     */
    public void setAddText(String addText) {
        this.addText = addText;
    }

    public void setAssetsSize(String assetsSize) {
        this.assetsSize = assetsSize;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public void setCropHeight(String cropHeight) {
        this.cropHeight = cropHeight;
    }

    public void setCropWidth(String cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewAssets(String newAssets) {
        this.newAssets = newAssets;
    }

    public void setNoOfImage(String noOfImage) {
        this.noOfImage = noOfImage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
