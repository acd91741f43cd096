package com.zendaren.master.mv.model;

import android.text.TextUtils;

import app.core.ViewUtils;

/**
 * Data model class for video information
 * Contains metadata about a video file including path, album, and count
 */
public class VideoData {
    
    public String folderName;
    public long id;
    public String videoAlbum;
    /**
     * Starts at 0 and is only changed through setVideoCount or direct field access, as all fields
     * here are public.
     */
    public int videoCount = 0;
    public String videoPath;
    /**
     * Defaults to true, so an item counts as supported unless something clears the flag.
     */
    public boolean isSupported = true;

    /**
     * Get the folder name containing the video
     * @return Folder name
     */
    public String getFolderName() {
        return folderName;
    }

    /**
     * Get the video ID
     * @return Video ID
     */
    public long getId() {
        return id;
    }

    /**
     * Get the video album name
     * @return Album name
     */
    public String getVideoAlbum() {
        return videoAlbum;
    }

    /**
     * Get the video count
     * @return Number of videos
     */
    public int getVideoCount() {
        return videoCount;
    }

    /**
     * Get the path to the video file
     * @return Video file path
     */
    public String getVideoPath() {
        return videoPath;
    }

    /**
     * Check if the video is supported
     * @return True if the video is supported
     */
    public boolean isSupported() {
        return isSupported;
    }

    /**
     * Set the folder name
     * @param folderName Folder name
     */
    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * Set the video ID
     * @param id Video ID
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Set whether the video is supported
     * @param supported True if supported
     */
    public void setSupported(boolean supported) {
        isSupported = supported;
    }

    /**
     * Set the video album name
     * @param videoAlbum Album name
     */
    public void setVideoAlbum(String videoAlbum) {
        this.videoAlbum = videoAlbum;
    }

    /**
     * Set the video count
     * @param videoCount Video count
     */
    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    /**
     * Set the video file path
     * @param videoPath Video file path
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public String toString() {
        // With no path there is nothing useful to print, so the default Object form is used; null
        // and "" both take this branch.
        if (TextUtils.isEmpty(this.videoPath)) {
            return super.toString();
        }
        // Output looks like "VideoData { videoPath=/a.mp4,folderName=Cam,imageCount=3 }" for path
        // /a.mp4, folder Cam and count 3.
        StringBuilder builder = ViewUtils.newBuilder("VideoData { videoPath=");
        builder.append(this.videoPath);
        builder.append(",folderName=");
        builder.append(this.folderName);
        // The label reads imageCount but the value appended is videoCount.
        builder.append(",imageCount=");
        return ViewUtils.finishWithCount(builder, this.videoCount, " }");
    }
}
