package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.gallery.Video_Playing;

/**
 * Hears the saved-video player: ready (state 3) clears the finished flag; ended (state 4, only
 * when the video does not loop) sets it, holds paused and shows the play button.
 */
public class PlaybackListener implements Player.EventListener {
    public final Video_Playing activity;

    public PlaybackListener(Video_Playing activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3 and 4 are the player's ready and ended states; any other state leaves both flags as
        // they are.
        if (playbackState == 3) {
            // Reaching ready again, for instance after a seek, means the video no longer counts as
            // finished.
            activity.completed = false;
        } else if (playbackState == 4) {
            activity.completed = true;
            activity.isPlaying = false;
            activity.pausePlayback();
        }
    }
}
