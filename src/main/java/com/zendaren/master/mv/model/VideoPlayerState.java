package com.zendaren.master.mv.model;

/**
 * State holder for video playback and the selected video segment
 */
public class VideoPlayerState {
    
    /**
     * Time values are ints in one unit chosen by the callers; this class does no conversion.
     */
    private int currentTime = 0;
    private String filename;
    private int start = 0;
    private int stop = 0;
    private String messageText;

    /**
     * Get current playback time
     */
    public int getCurrentTime() {
        return currentTime;
    }

    /**
     * Set current playback time
     */
    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * Get duration of the selected video segment
     */
    public int getDuration() {
        // Plain stop minus start, so it can be zero or negative; check isValid first. Example:
        // start 2000, stop 5000 gives 3000.
        return this.stop - this.start;
    }

    /**
     * Get video filename/path
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Set video filename/path
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Get message text
     */
    public String getMessageText() {
        return messageText;
    }

    /**
     * Set message text
     */
    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    /**
     * Get start time of the segment
     */
    public int getStart() {
        return start;
    }

    /**
     * Set start time of the segment
     */
    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Get stop time of the segment
     */
    public int getStop() {
        return stop;
    }

    /**
     * Set stop time of the segment
     */
    public void setStop(int stop) {
        this.stop = stop;
    }

    /**
     * Check if the segment is valid
     */
    public boolean isValid() {
        // A segment is usable only when stop is strictly greater than start; equal bounds, as
        // after reset, count as invalid.
        return this.stop > this.start;
    }

    /**
     * Reset the segment bounds
     */
    public void reset() {
        // Only the bounds are cleared; currentTime, filename and messageText keep their values.
        this.start = 0;
        this.stop = 0;
    }
}
