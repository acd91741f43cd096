package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_PreviewVideo;

/**
 * Hears the template preview's player: ready (state 3) marks the preview ready; ended (state 4)
 * rewinds to the start, holds paused and shows the play button.
 */
public class PlayerStateListener implements Player.EventListener {
    public final Activity_PreviewVideo activity;

    public PlayerStateListener(Activity_PreviewVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // This listener only ever sets isReady; nothing here sets it back to false.
        if (playbackState == 3) {
            activity.isReady = true;
        } else if (playbackState == 4 && activity.player != null) {
            // Rewinds to window 0 at 0 ms, so the next play tap starts from the beginning.
            activity.player.seekTo(0, 0L);
            activity.player.setPlayWhenReady(false);
            activity.playing = false;
            activity.pauseButton.setVisibility(View.GONE);
            activity.playButton.setVisibility(View.VISIBLE);
        }
    }
}
