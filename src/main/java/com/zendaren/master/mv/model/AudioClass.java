/*
 * Holds one audio item's name, path, duration, artwork Uri and album name, all given to the
 * constructor; unlike the JSON models nearby it carries no annotations.
 */
package com.zendaren.master.mv.model;

import android.net.Uri;

public class AudioClass {


    private String audioName;
    private String audioPath;
    /**
     * duration is a plain int, so it cannot be null and defaults to 0; this class does not fix its
     * unit.
     */
    private int duration;
    private Uri image;
    private String albumName;

    /**
     * Takes every field at once; audioName can only be set here, as the class has no setter for
     * it.
     */
    public  AudioClass(String audioName, String audioPath, int duration, Uri image, String albumName) {
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.duration = duration;
        this.image = image;
        this.albumName = albumName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public int getDuration() {
        return duration;
    }

    public Uri getImage() {
        return image;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setImage(Uri image) {
        this.image = image;
    }


}
