package app.core;

import com.zendaren.master.mv.model.MusicData;

/**
 * The track chosen in Activity_Song_Edit, read by the video screens when the song screen returns.
 */
public class SelectedMusicHolder {
    /**
     * Static and null until a track is chosen; readers must handle null.
     */
    public static MusicData current;
}
