/*
 * Handles a paged video list response for Likely_MainActivity. An empty page hides ff and shows
 * oo; otherwise the last entry of the shared static list dd is removed and served items are
 * appended, with mm notified of each change. After any response, successful or not, hh is set to
 * true and qq is hidden; a failure only hides qq.
 */
package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.Likely_MainActivity;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.VideoListMain;

import java.util.List;

public class VideoListCallback implements RequestCallback<VideoListMain> {
    public final Likely_MainActivity activity;

    public VideoListCallback(Likely_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall<VideoListMain> call, ApiResponse<VideoListMain> response) {
        if (response.isSuccessful()) {
            if (response.body.getData().size() == 0) {
                activity.ff.setVisibility(View.GONE);
                activity.oo.setVisibility(View.VISIBLE);
            } else {
                // Remove the last item, then append the next ten served items after the ones already shown.
                List<Datum> datumList = Likely_MainActivity.dd;
                datumList.remove(datumList.size() - 1);
                // After removal the size equals the removed item's old index, so that is the
                // position reported.
                activity.mm.notifyItemRemoved(datumList.size());
                int start = datumList.size();
                int end = start + 10;

                // With 21 entries before the call, removal leaves 20, so response indices 20 to 29
                // are copied; a missing index throws and is skipped, so a 25-item page adds only
                // indices 20 to 24.
                for (int i = start; i < end; i++) {
                    try {
                        datumList.add(response.body.getData().get(i));
                        activity.mm.notifyItemInserted(datumList.size());
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        activity.hh = true;
        activity.qq.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(ApiCall<VideoListMain> call, Throwable t) {
        activity.qq.setVisibility(View.GONE);
    }
}
