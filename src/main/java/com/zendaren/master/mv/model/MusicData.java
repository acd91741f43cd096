package com.zendaren.master.mv.model;

/**
 * An audio file of the device: its path (track_data), title and length in ms.
 */
public class MusicData {
    public String track_data;
    public String track_Title;
    public long track_duration;

    /**
     * Values are stored as given, with no check.
     */
    public MusicData(String trackData, String trackTitle, long trackDuration) {
        this.track_data = trackData;
        this.track_Title = trackTitle;
        this.track_duration = trackDuration;
    }
}
