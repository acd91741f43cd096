/*
 * Handles one page request of a magic video category. It hides the progress and load-more
 * indicators, copies up to ten more templates from the served list into the shared static list,
 * tells the adapter about the new rows, and sets canLoadMore again. On failure only the indicators
 * and the empty view change; canLoadMore is not set.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Activity_Magic_Video_Category;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.VideoListMain;

import java.util.List;

/**
 * Pages of a magic video category: each answer appends the next ten templates of the served list
 * after the ones already shown (the first ten on the first request).
 */
public class CategoryLoadCallback implements RequestCallback<VideoListMain> {
    public final Activity_Magic_Video_Category activity;

    public CategoryLoadCallback(Activity_Magic_Video_Category activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<VideoListMain> call, ApiResponse<VideoListMain> response) {
        activity.loadProgress.setVisibility(View.GONE);
        activity.loadMoreLayout.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body != null && response.body.getData() != null) {
            List<Datum> served = response.body.getData();
            List<Datum> shown = Activity_Magic_Video_Category.videos;
            int start = shown.size();
            // The served list is indexed from the count already shown. With 20 shown and 25
            // served, i runs from 20 to 24 and adds 5; with 25 shown, nothing is added.
            for (int i = start; i < start + 10 && i < served.size(); i++) {
                shown.add(served.get(i));
            }
            // The count is what was actually added, so it can be 0.
            activity.adapter.notifyItemRangeInserted(start, shown.size() - start);
        }
        activity.noDataView.setVisibility(Activity_Magic_Video_Category.videos.isEmpty() ? View.VISIBLE : View.GONE);
        activity.canLoadMore = true;
    }

    @Override
    public void onFailure(ApiCall<VideoListMain> call, Throwable t) {
        activity.loadProgress.setVisibility(View.GONE);
        activity.loadMoreLayout.setVisibility(View.GONE);
        activity.noDataView.setVisibility(Activity_Magic_Video_Category.videos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
