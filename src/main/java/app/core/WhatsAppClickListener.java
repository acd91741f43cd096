package app.core;

import android.view.View;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;
import com.zendaren.master.mv.activity.TiktokMain;

/**
 * The WhatsApp icon of a feed item: downloads the item's video when it is not saved yet, then
 * shares the file to WhatsApp ("Wp"). ShareClickListener does the same with the system chooser.
 */
public class WhatsAppClickListener implements View.OnClickListener {
    public final Activity_Video_Status_Main_Catrgory_List statusActivity;
    public final TiktokMain tiktokActivity;
    public final int position;
    public final String appType;

    /**
     * Exactly one activity is set, and onClick picks its branch by whether statusActivity is null.
     */
    public WhatsAppClickListener(Activity_Video_Status_Main_Catrgory_List.VideoListAdapter adapter, int position) {
        this(adapter.activity, null, position, "Wp");
    }

    public WhatsAppClickListener(TiktokMain.VideoAdapter adapter, int position) {
        this(null, adapter.activity, position, "Wp");
    }

    /**
     * appType tells the download which app to share to afterwards; both public constructors pass
     * "Wp".
     */
    WhatsAppClickListener(Activity_Video_Status_Main_Catrgory_List statusActivity, TiktokMain tiktokActivity, int position, String appType) {
        this.statusActivity = statusActivity;
        this.tiktokActivity = tiktokActivity;
        this.position = position;
        this.appType = appType;
    }

    @Override
    public void onClick(View v) {
        // The download task reports to the share sheet's status views, so they are looked up
        // here too.
        if (statusActivity != null) {
            Activity_Video_Status_Main_Catrgory_List a = statusActivity;
            // Link and title are read at tap time from the bind-time position, so the list must
            // still hold that index or get throws.
            a.videoLink = a.videoItems.get(position).getVideo();
            a.videoName = a.videoItems.get(position).getTitle();
            a.appType = appType;
            a.statusIcon = a.bottomSheet.findViewById(R.id.downloaded);
            a.downloadStatusText = a.bottomSheet.findViewById(R.id.download_progress_same);
            a.listProgressBar = a.bottomSheet.findViewById(R.id.rh_progress_bar);
            // Starts only after every field above is set, since those fields are the download's
            // inputs and status views.
            a.startDownload();
        } else {
            // The same steps, on the TikTok screen's fields and its share dialog.
            TiktokMain a = tiktokActivity;
            a.currentVideoUrl = a.videos.get(position).getVideo();
            a.currentTitle = a.videos.get(position).getTitle();
            a.shareApp = appType;
            a.downloadStatusIcon = a.shareDialog.findViewById(R.id.downloaded);
            a.downloadStatusText = a.shareDialog.findViewById(R.id.download_progress_same);
            a.overlayProgressBar = a.shareDialog.findViewById(R.id.rh_progress_bar);
            a.downloadVideo();
        }
    }
}
