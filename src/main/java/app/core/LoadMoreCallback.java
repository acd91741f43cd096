/*
 * Handles the reply to a "load more" video request for the activity. It hides the progress view
 * and then either appends served items to the activity's shared static list or, on an empty reply,
 * hides the video view. Every outcome ends by setting canLoadMore back to true and hiding the
 * load-more layout.
 */
package app.core;

import android.view.View;
import com.zendaren.master.mv.activity.Likely_WhatsNewMoreActivity;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.VideoListMain;


public class LoadMoreCallback implements RequestCallback<VideoListMain> {
    public final Likely_WhatsNewMoreActivity activity;

    public LoadMoreCallback(Likely_WhatsNewMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<VideoListMain> call, Throwable error) {
        // On failure nothing is added; the flags are reset so that a later scroll can request
        // again.
        this.activity.data_load_progress.setVisibility(View.GONE);
        this.activity.canLoadMore = true;
        this.activity.loadMoreLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(ApiCall<VideoListMain> call, ApiResponse<VideoListMain> response) {
        this.activity.data_load_progress.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // An empty data list hides the video view and shows the progress view again.
            if (response.body.getData().size() == 0) {
                this.activity.videoView.setVisibility(View.GONE);
                this.activity.data_load_progress.setVisibility(View.VISIBLE);
            } else {
                // The next ten served items after the ones already shown.
                int size = Likely_WhatsNewMoreActivity.video_media_list.size();
                int i = size + 10;
                // Indices run from the current list size. With 20 shown and a reply of 25 items,
                // indices 20 to 24 are added and notified one by one. Reads at 25 to 29 throw and
                // are skipped by the empty catch.
                for (int i2 = size; i2 < i; i2++) {
                    try {
                        Likely_WhatsNewMoreActivity.video_media_list.add(response.body.getData().get(i2));
                        this.activity.videoAdapter.notifyItemInserted(Likely_WhatsNewMoreActivity.video_media_list.size() - 1);
                    } catch (Exception e) {
                    }
                }
            }
        }
        // This runs even for an unsuccessful response, so the next load is always allowed.
        this.activity.canLoadMore = true;
        this.activity.loadMoreLayout.setVisibility(View.GONE);
    }
}
