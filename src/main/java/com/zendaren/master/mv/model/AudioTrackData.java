/*
 * Pairs a position with a selection flag, both public mutable fields that callers write directly.
 */
package com.zendaren.master.mv.model;

public class AudioTrackData {
    public boolean isSelected;
    public int mapPosition;

    public AudioTrackData(int mapPosition, boolean isSelected) {
        this.mapPosition = mapPosition;
        this.isSelected = isSelected;
    }
}
