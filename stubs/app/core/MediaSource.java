// Stands in for ExoPlayer's MediaSource: what VideoPlayer.prepare plays.
package app.core;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public interface MediaSource {
    void open(Context context, MediaPlayer mediaPlayer) throws IOException;
}
