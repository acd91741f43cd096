/*
 * Serves one of two feed screens, chosen by constructor. Exactly one activity field is set and the
 * other stays null, and every callback branches on which one it is. Selecting a page rebuilds that
 * screen's player; releasing a page pauses the screen's current video view.
 */
package app.core;

import android.widget.VideoView;

import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;
import com.zendaren.master.mv.activity.TiktokMain;

/**
 * Page callbacks of a video feed's pager: the page that comes to rest gets the feed's player
 * controls, and the page that leaves the screen is paused.
 */
public class PageChangeListener implements OnViewPagerListener {
    public final Activity_Video_Status_Main_Catrgory_List statusActivity;
    public final TiktokMain tiktokActivity;

    public PageChangeListener(Activity_Video_Status_Main_Catrgory_List activity) {
        this.statusActivity = activity;
        this.tiktokActivity = null;
    }

    public PageChangeListener(TiktokMain activity) {
        this.statusActivity = null;
        this.tiktokActivity = activity;
    }

    @Override
    public void onInitComplete() {
        // The first layout counts as a selection of page 0, so the opening video gets a player
        // without a swipe.
        onPageSelected(0, false);
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // The else branch relies on tiktokActivity being set whenever statusActivity is null,
        // which both constructors guarantee.
        if (statusActivity != null) {
            statusActivity.setupVideoPlayer();
            statusActivity.controlsHidden = true;
        } else {
            tiktokActivity.setupVideoPlayer();
            tiktokActivity.playerReady = true;
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        // The screen may not have a video view yet; a null one is skipped.
        VideoView video = statusActivity != null ? statusActivity.videoView : tiktokActivity.videoView;
        if (video != null) {
            video.pause();
        }
    }
}
