/*
 * Callback for the home screen's getImages request. Either outcome hides the loading spinner. Only
 * a response that carries a data list replaces the What's new items.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.model.VideoListMain;

/** Fills the home screen's "What's new" strip from getImages. */
public class NetworkEventListener implements RequestCallback<VideoListMain> {
    public final Activity_Master_Main activity;

    public NetworkEventListener(Activity_Master_Main activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<VideoListMain> call, ApiResponse<VideoListMain> response) {
        // The spinner is hidden before the body is checked, so empty responses also end it.
        activity.loadProgress.setVisibility(View.GONE);
        // A null body or data list leaves the previous items on screen instead of clearing them.
        if (response.body != null && response.body.getData() != null) {
            activity.videoDataList.clear();
            activity.videoDataList.addAll(response.body.getData());
            activity.whatsNewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(ApiCall<VideoListMain> call, Throwable t) {
        activity.loadProgress.setVisibility(View.GONE);
    }
}
