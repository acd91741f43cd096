package app.core;

import com.zendaren.master.mv.model.AudioTrackData;

import java.util.Comparator;

/** Orders the collage's clip sound tracks by their frame (ffmpeg input) index. */
public class AudioTrackComparator implements Comparator<AudioTrackData> {
    public final Object owner;

    public AudioTrackComparator(Object owner) {
        this.owner = owner;
    }

    @Override
    public int compare(AudioTrackData a, AudioTrackData b) {
        // Ascending mapPosition, and owner plays no part. Integer.compare avoids the overflow of
        // plain subtraction.
        return Integer.compare(a.mapPosition, b.mapPosition);
    }
}
