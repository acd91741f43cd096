/*
 * Keeps the loading bar of one feed cell, taken from either of two holder types, and hides it when
 * the player reports that the first video frame is rendering. The adapter arguments are not
 * stored; only the holder's bar is kept.
 */
package app.core;

import android.media.MediaPlayer;
import android.view.View;

import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;
import com.zendaren.master.mv.activity.TiktokMain;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Hides a feed item's loading bar once its video starts to render.
 */
public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final SmoothProgressBar progressBar;

    public VideoInfoListener(Activity_Video_Status_Main_Catrgory_List.VideoListAdapter adapter, Activity_Video_Status_Main_Catrgory_List.VideoListAdapter.VideoViewHolder holder) {
        this.progressBar = holder.progressBar;
    }

    public VideoInfoListener(TiktokMain.VideoAdapter adapter, TiktokMain.VideoAdapter.VideoViewHolder holder) {
        this.progressBar = holder.progress_list;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Other info events, such as buffering, leave the bar as it is.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            hideProgress();
        }
        // Returning false reports the event as not handled here.
        return false;
    }

    /**
     * Package-private so VideoPreparedListener can reuse it. It hides the bar and also stops its
     * progress animation.
     */
    void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressBar.progressiveStop();
    }
}
