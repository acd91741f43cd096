package app.core;

import com.zendaren.master.mv.activity.Likely_WhatsNewMoreActivity;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.VideoListMain;

import java.util.List;

public class LoadMoreCallback implements RequestCallback<VideoListMain> {
    public final Likely_WhatsNewMoreActivity activity;

    public LoadMoreCallback(Likely_WhatsNewMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<VideoListMain> call, Throwable error) {
        this.activity.loadMoreLayout.setVisibility(8);
    }

    @Override
    public void onResponse(ApiCall<VideoListMain> call, ApiResponse<VideoListMain> response) {
        if (response.isSuccessful()) {
            if (response.body.getData().size() == 0) {
                this.activity.videoRecyclerView.setVisibility(8);
                this.activity.progressBar.setVisibility(0);
            } else {
                List<Datum> list = Likely_WhatsNewMoreActivity.videoList;
                list.remove(list.size() - 1);
                this.activity.videoAdapter.notifyItemRemoved(Likely_WhatsNewMoreActivity.videoList.size());
                int size = Likely_WhatsNewMoreActivity.videoList.size();
                int i = size + 10;
                for (int i2 = size + 1; i2 <= i; i2++) {
                    try {
                        Likely_WhatsNewMoreActivity.videoList.add(response.body.getData().get(i2));
                        this.activity.videoAdapter.notifyItemInserted(Likely_WhatsNewMoreActivity.videoList.size());
                    } catch (Exception e) {
                    }
                }
            }
        }
        this.activity.canLoadMore = true;
        this.activity.loadMoreLayout.setVisibility(8);
    }
}
