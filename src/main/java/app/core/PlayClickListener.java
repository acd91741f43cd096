/*
 * Toggles playback of one list item's video when its play control is tapped. Pausing hides and
 * stops the progress bar and fades the play button and overlay back in. Starting fades them out.
 * Both paths update the activity's isVideoPlaying flag, which this listener shares with the
 * adapter's activity.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;

public class PlayClickListener implements View.OnClickListener {

    public final Activity_Video_Status_Main_Catrgory_List.VideoListAdapter adapter;

    public final Activity_Video_Status_Main_Catrgory_List.VideoListAdapter.VideoViewHolder holder;

    public PlayClickListener(Activity_Video_Status_Main_Catrgory_List.VideoListAdapter adapter, Activity_Video_Status_Main_Catrgory_List.VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The branch depends on the video view's live state, not on the activity flag, so the two
        // stay in step only as long as playback changes go through here.
        if (holder.videoView.isPlaying()) {
            holder.progressBar.setVisibility(View.GONE);

            holder.progressBar.progressiveStop();

            holder.playButton.animate().alpha(1f).start();
            holder.playLayout.animate().alpha(1f).start();
            holder.videoView.pause();
            adapter.activity.isVideoPlaying = false;
        } else {
            holder.playButton.animate().alpha(0f).start();
            holder.playLayout.animate().alpha(0f).start();
            holder.videoView.start();
            adapter.activity.isVideoPlaying = true;
        }

    }
}
