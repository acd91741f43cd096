package app.core;

import android.view.View;

import com.zendaren.master.mv.activity.TiktokMain;

/**
 * A tap on a category of the TikTok feed's strip loads that category's videos into the feed.
 */
public class TiktokCategoryClickListener implements View.OnClickListener {
    public final TiktokMain.CategoryAdapter adapter;
    public final int position;

    public TiktokCategoryClickListener(TiktokMain.CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The category's JSON URL is read at tap time, from the position given when the row was
        // bound.
        TiktokMain activity = adapter.activity;
        // The pending list is emptied and the main bar shown before the request goes out.
        // VideoListCallback answers later.
        activity.pendingVideos.clear();
        activity.mainProgressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().create(NetworkEvent.class)
                .loadTiktokCategory(activity.categories.get(position).getJsonurl())
                .enqueue(new VideoListCallback(activity));
    }
}
