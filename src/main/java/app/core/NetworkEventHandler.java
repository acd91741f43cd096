/*
 * Handles the reply to the video list request for the category list activity. A successful body is
 * parsed into TikTok_Data_Model items, shuffled into the activity's cachedVideos and shown through
 * a new adapter and pager layout manager. A failed call or an unsuccessful reply shows the
 * no-internet view instead. Every result is written straight into the activity's fields.
 */
package app.core;

import android.view.View;

import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;
import com.zendaren.master.mv.model.TikTok_Data_Model;

import java.util.Collections;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkEventHandler implements RequestCallback<ResponseBody> {
    public final Activity_Video_Status_Main_Catrgory_List activity;

    public NetworkEventHandler(Activity_Video_Status_Main_Catrgory_List activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<ResponseBody> call, Throwable t) {
        activity.noInternetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(ApiCall<ResponseBody> call, ApiResponse<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                String json = response.body.string();
                try {
                    JSONObject obj = new JSONObject(json);
                    activity.jsonData = obj.getJSONArray("data");
                    // Each item needs profile_pic, video, title and authour; a missing key throws
                    // JSONException and stops the loop before the adapter is rebuilt.
                    for (int i = 0; i < activity.jsonData.length(); i++) {
                        JSONObject jsonObject = activity.jsonData.getJSONObject(i);
                        String profilePic = jsonObject.getString("profile_pic");
                        String video = jsonObject.getString("video");
                        // fileName and caption are overwritten for each item, so afterwards they
                        // hold the last item's title and authour.
                        activity.fileName = jsonObject.getString("title");
                        activity.caption = jsonObject.getString("authour");
                        TikTok_Data_Model tikTok = new TikTok_Data_Model();
                        tikTok.setProfilePic(profilePic);
                        tikTok.setVideo(video);
                        tikTok.setTitle(activity.fileName);
                        tikTok.setAuthour(activity.caption);
                        activity.cachedVideos.add(tikTok);
                        // The whole list is reshuffled after every add, including entries from
                        // earlier responses, since nothing here clears it.
                        Collections.shuffle(activity.cachedVideos);
                    }
                    activity.adapter = activity.new VideoListAdapter(activity.cachedVideos);
                    activity.layoutManager = new ViewPagerLayoutManager(activity, 1);
                    activity.recyclerView.setLayoutManager(activity.layoutManager);
                    activity.recyclerView.setAdapter(activity.adapter);
                    Activity_Video_Status_Main_Catrgory_List.startLoading(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This is also reached after a JSONException, so the list becomes visible even if
                // parsing stopped partway; an error reading the body skips it.
                activity.noInternetView.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.noInternetView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }
}
