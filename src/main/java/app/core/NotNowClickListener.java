package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_PreviewVideo;

/**
 * "Not now" in the asset download sheet: clearing downloading stops the running
 * DownloadProgressTask, which then deletes its partial file; the sheet closes.
 */
public class NotNowClickListener implements View.OnClickListener {
    public final Activity_PreviewVideo activity;

    public NotNowClickListener(Activity_PreviewVideo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The download task polls this flag; if it is not cleared, the download goes on after the
        // sheet closes.
        activity.downloading = false;
        activity.downloadDialog.dismiss();
    }
}
