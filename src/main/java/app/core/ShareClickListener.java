package app.core;

import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;
import com.zendaren.master.mv.activity.TiktokMain;

/**
 * The share icon of a feed item: downloads the video when needed, then offers the file to any app
 * through the system chooser ("Sp").
 */
public class ShareClickListener extends WhatsAppClickListener {

    public ShareClickListener(Activity_Video_Status_Main_Catrgory_List.VideoListAdapter adapter, int position) {
        // Only one of the two screens is passed and the other is null; "Sp" selects the system
        // chooser share.
        super(adapter.activity, null, position, "Sp");
    }

    public ShareClickListener(TiktokMain.VideoAdapter adapter, int position) {
        super(null, adapter.activity, position, "Sp");
    }
}
