package com.zendaren.master.mv.model;

/**
 * One collage frame: its cell in the square render space (x/y point, width, height), the photo or
 * video path shown in it, and for a video the crop rectangle, start and duration (seconds, as ffmpeg -ss / -t take them).
 */
public class CollageData {
    /**
     * The cell's size and its top-left corner in the render space.
     */
    private int width, height, xPoint, yPoint;
    /**
     * Starts FALSE, so a new frame counts as a video until marked as an image.
     */
    private Boolean isImage = Boolean.FALSE;
    private String videoUrl;
    /**
     * Whole seconds. VideoCropAndCutActivity sets startTime from its start bar and durationTime as
     * end minus start, at least 1.
     */
    private int startTime, durationTime;
    /**
     * Crop rectangle in video pixels, as VideoCropAndCutActivity writes it; all 0 until set.
     */
    private int crop_X, crop_Y, crop_width, crop_height;

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getXPoint() { return xPoint; }
    public void setXPoint(int xPoint) { this.xPoint = xPoint; }
    public int getYPoint() { return yPoint; }
    public void setYPoint(int yPoint) { this.yPoint = yPoint; }
    public Boolean getIsImage() { return isImage; }
    public void setIsImage(Boolean isImage) { this.isImage = isImage; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getDurationTime() { return durationTime; }
    public void setDurationTime(int durationTime) { this.durationTime = durationTime; }
    public int getCrop_X() { return crop_X; }
    public void setCrop_X(int crop_X) { this.crop_X = crop_X; }
    public int getCrop_Y() { return crop_Y; }
    public void setCrop_Y(int crop_Y) { this.crop_Y = crop_Y; }
    public int getCrop_width() { return crop_width; }
    public void setCrop_width(int crop_width) { this.crop_width = crop_width; }
    public int getCrop_height() { return crop_height; }
    public void setCrop_height(int crop_height) { this.crop_height = crop_height; }
}
