/*
 * Handles the video-list API reply for the TiktokMain activity. On success it re-serializes the
 * body to JSON, reads the "data" array into video models appended to the activity's pendingVideos,
 * then installs a fresh adapter and a one-page layout manager on the recycler and starts the view
 * pager. On an unsuccessful reply or a failed call it hides the progress bar and shows the
 * no-internet view.
 */
package app.core;

import android.view.View;

import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.zendaren.master.mv.activity.TiktokMain;
import com.zendaren.master.mv.model.TikTok_Data_Model;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoListCallback implements RequestCallback {
    public final TiktokMain activity;

    public VideoListCallback(TiktokMain activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        if (response.isSuccessful()) {

            activity.mainProgressBar.setVisibility(View.GONE);

            try {
                JsonMapper serializer = new JsonMapper();
                String strResponse = serializer.toJson(response.body);

                try {
                    JSONObject jsonResponse = new JSONObject(strResponse);
                    activity.jsonData = jsonResponse.getJSONArray("data");
                    for (int i = 0; i < activity.jsonData.length(); i++) {
                        // savedTitle and savedUrl are overwritten for each item, so after the loop
                        // they hold the last item's title and author.
                        JSONObject object = activity.jsonData.getJSONObject(i);
                        String profilePic = object.getString("profile_pic");
                        String video = object.getString("video");
                        activity.savedTitle = object.getString("title");
                        activity.savedUrl = object.getString("authour");

                        TikTok_Data_Model tiktokDataModel = new TikTok_Data_Model();
                        tiktokDataModel.setProfilePic(profilePic);
                        tiktokDataModel.setVideo(video);
                        tiktokDataModel.setTitle(activity.savedTitle);
                        tiktokDataModel.setAuthour(activity.savedUrl);
                        // pendingVideos is never cleared here, so a repeated response appends to
                        // the earlier items; the list is reshuffled after each add.
                        activity.pendingVideos.add(tiktokDataModel);
                        Collections.shuffle(activity.pendingVideos);
                    }
                    activity.videoAdapter = activity.new VideoAdapter(activity.pendingVideos);
                    activity.layoutManager = new ViewPagerLayoutManager(activity, 1);
                    activity.videoRecycler.setLayoutManager(activity.layoutManager);
                    activity.videoRecycler.setAdapter(activity.videoAdapter);
                    TiktokMain.initViewPager(activity);
                } catch (JSONException e) {
                    // A JSON error leaves the items parsed so far in pendingVideos but skips
                    // creating the adapter.
                    e.printStackTrace();
                }

                // Runs even after a JSON error because it sits outside the inner try, so the
                // recycler is shown without a new adapter.
                activity.noInternetView.setVisibility(View.GONE);
                activity.videoRecycler.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.mainProgressBar.setVisibility(View.GONE);
            activity.noInternetView.setVisibility(View.VISIBLE);
            activity.videoRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        // Unlike an unsuccessful response, a failed call leaves the recycler's visibility
        // unchanged.
        activity.mainProgressBar.setVisibility(View.GONE);
        activity.noInternetView.setVisibility(View.VISIBLE);
    }
}
