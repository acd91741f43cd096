/*
 * Holds one video entry as four text values (title, author, profile picture, video) plus a view
 * type number. Each text field carries an @ApiField key that matches its Java name, including the
 * spellings authour and profile_pic, and plain getters and setters read and write them.
 */
package com.zendaren.master.mv.model;

import app.core.ApiField;
import app.core.Exposed;

/**
 * Data model class for TikTok video items
 * Represents a single video with title, author, profile picture, and video
 */
public class TikTok_Data_Model {

    @Exposed
    @ApiField("title")
    private String title;

    @Exposed
    @ApiField("authour")
    private String authour;

    @Exposed
    @ApiField("profile_pic")
    private String profile_pic;

    @Exposed
    @ApiField("video")
    private String video;

    /**
     * Unlike the four text fields, this has no annotations, and it stays at 1 until setViewType
     * changes it.
     */
    private int viewType = 1;

    public String getTitle() {
        return title;
    }

    public String getAuthour() {
        return authour;
    }

    public String getProfilePic() {
        return profile_pic;
    }

    public String getVideo() {
        return video;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthour(String authour) {
        this.authour = authour;
    }

    public void setProfilePic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns this so the call can be chained, e.g. new TikTok_Data_Model().setViewType(2).
     */
    public TikTok_Data_Model setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }
}
