/*
 * Click handler for a video row that toggles between playing and paused, updating the play
 * overlays and the activity's isPlaying flag to match.
 */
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
        // Pausing hides and stops the progress list, fades the play image and control back in,
        // then returns early so the start branch runs only when the video was not playing.
        if (this.viewHolder.video.isPlaying()) {
            this.viewHolder.progress_list.setVisibility(View.GONE);
            this.viewHolder.progress_list.progressiveStop();
            this.viewHolder.playImageView.animate().alpha(1.0f).start();
            this.viewHolder.playControlRelative.animate().alpha(1.0f).start();
            this.viewHolder.video.pause();
            this.parent.activity.isPlaying = false;
            return;
        }
        this.viewHolder.playImageView.animate().alpha(0.0f).start();
        this.viewHolder.playControlRelative.animate().alpha(0.0f).start();
        this.viewHolder.video.start();
        this.parent.activity.isPlaying = true;
    }
}
