/*
 * Receives player callbacks for the share activity. Most of them only write a debug line under the
 * tag PlayerABC. Two pass straight to the interface's default methods. Only onPlayerStateChanged
 * acts: when playback ends, it rewinds the player to the start, turns off play-when-ready, hides
 * the pause icon and shows the play button again. That way a finished video shows the play control
 * and starts from the beginning the next time it is played.
 */
package app.core;

import android.util.Log;
import android.view.View;

import com.zendaren.master.mv.activity.Likely_Video_View_Share_Activity;

public class PlayerEventListener implements Player.EventListener {
    public final Likely_Video_View_Share_Activity activity;

    public PlayerEventListener(Likely_Video_View_Share_Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSeekProcessed() {
        Log.d("PlayerABC", "onSeekProcessed");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d("PlayerABC", "onShuffleModeEnabledChanged");
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        // This defers to the default method of Player.EventListener and adds no logging.
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Like the callback above, this uses the interface default and logs nothing.
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d("PlayerABC", "onLoadingChanged");
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.d("PlayerABC", "onTimelineChanged");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d("PlayerABC", "onRepeatModeChanged");
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.d("PlayerABC", "onPositionDiscontinuity");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("PlayerABC", "onPlayerStateChanged");

        // Only Error throwables are caught here. Exceptions thrown by the player or the views
        // propagate to the caller.
        try {
            // State 4: playback has ended, rewind and stop.
            if (activity.player != null && playbackState == 4) {
                // Seeks to window 0 at position 0 ms, so a replay starts from the beginning.
                activity.player.seekTo(0, 0L);
                activity.player.setPlayWhenReady(false);
                if (activity.player != null) {
                    activity.pauseIcon.setVisibility(View.GONE);
                    activity.playButton.setVisibility(View.VISIBLE);
                    activity.player.setPlayWhenReady(false);
                }
            }
        } catch (Error e) {
            Log.e("ERROR", e.getMessage());
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d("PlayerABC", "onTracksChanged");
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d("PlayerABC", "onPlaybackParametersChanged");
    }

    @Override
    public void onPlayerError(CodedException error) {
        Log.d("PlayerABC", "onPlayerError");
    }
}
