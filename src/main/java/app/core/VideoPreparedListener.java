/*
 * Adds prepared handling to VideoInfoListener with the same two holder constructors, so one object
 * can act as both the info listener and the prepared listener of a player. The bar is then hidden
 * at whichever comes first: preparation or first render.
 */
package app.core;

import android.media.MediaPlayer;

import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;
import com.zendaren.master.mv.activity.TiktokMain;

/**
 * Once a feed item's video is prepared it loops and its loading bar goes away.
 */
public class VideoPreparedListener extends VideoInfoListener implements MediaPlayer.OnPreparedListener {

    public VideoPreparedListener(Activity_Video_Status_Main_Catrgory_List.VideoListAdapter adapter, Activity_Video_Status_Main_Catrgory_List.VideoListAdapter.VideoViewHolder holder) {
        super(adapter, holder);
    }

    public VideoPreparedListener(TiktokMain.VideoAdapter adapter, TiktokMain.VideoAdapter.VideoViewHolder holder) {
        super(adapter, holder);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Looping is set on each player once it is prepared, so the feed cell replays without
        // loading again.
        mediaPlayer.setLooping(true);
        hideProgress();
    }
}
