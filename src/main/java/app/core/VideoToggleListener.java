package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.TiktokMain;

public class VideoToggleListener implements View.OnClickListener {
    public final TiktokMain.VideoAdapter parent;
    public final TiktokMain.VideoAdapter.VideoViewHolder viewHolder;

    public VideoToggleListener(TiktokMain.VideoAdapter parent, TiktokMain.VideoAdapter.VideoViewHolder viewHolder) {
        this.parent = parent;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        // A tap pauses a playing video and starts a paused one; the activity's isPlaying flag is
        // kept in step with the video view either way.
        if (this.viewHolder.videoView.isPlaying()) {
            // 8 is View.GONE, so the loading bar is removed from layout rather than just hidden.
            this.viewHolder.loadingBar.setVisibility(8);
            this.viewHolder.loadingBar.stopAnimation();
            this.viewHolder.playIcon.animate().alpha(1.0f).start();
            this.viewHolder.playControls.animate().alpha(1.0f).start();
            this.viewHolder.videoView.pause();
            this.parent.activity.isPlaying = false;
            return;
        }
        // On resume the play icon and controls fade out fully before playback starts.
        this.viewHolder.playIcon.animate().alpha(0.0f).start();
        this.viewHolder.playControls.animate().alpha(0.0f).start();
        this.viewHolder.videoView.start();
        this.parent.activity.isPlaying = true;
    }
}
