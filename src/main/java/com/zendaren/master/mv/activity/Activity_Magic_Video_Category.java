/*
 * Lists a category's videos in a two-column grid whose data is a static list shared with
 * VideoAdapter. On creation it clears that list, sets the title from Base.c_name and enqueues a
 * category load from Base.cat_Jsonurl, handled by a CategoryLoadCallback given this activity.
 * Scrolling down to the end of the list while canLoadMore is set clears the flag, shows the
 * load-more bar and enqueues the same request again. A banner ad is added or its bar hidden
 * according to AdConfig.
 */
package com.zendaren.master.mv.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Base;
import com.zendaren.master.mv.model.Datum;

import java.util.ArrayList;
import java.util.List;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.ApiClient;
import app.core.BaseActivity;
import app.core.CategoryLoadCallback;
import app.core.NetworkEvent;
import app.core.VideoAdapter;

public class Activity_Magic_Video_Category extends BaseActivity {

    /**
     * Static, so the list outlives the activity; onCreate clears it so each new screen starts
     * empty.
     */
    public static List<Datum> videos = new ArrayList<>();
    /**
     * Gate that stops a second request from being enqueued while one is in flight.
     */
    public boolean canLoadMore = true;
    public GridLayoutManager gridLayoutManager;
    /**
     * Counts captured on each downward scroll to test for the end of the list.
     */
    public int totalItemCount;
    public int visibleItemCount;
    public int firstVisiblePosition;
    public RecyclerView videoListView;
    public RelativeLayout loadMoreLayout;
    public VideoAdapter adapter;
    public TextView noDataView;
    public ProgressBar loadProgress;
    public TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // With banner ads enabled the banner view goes into the container; otherwise the bottom ad
        // bar is hidden.
        if (AdConfig.bannerAdStatus.equals(1)) {
            ((LinearLayout) findViewById(R.id.banner_container)).addView(AdManagerActivity.getInstance().createBannerAd(this, (RelativeLayout) findViewById(R.id.adtext)));
        } else {
            findViewById(R.id.ll_ad_bootom).setVisibility(View.GONE);
        }
        this.loadMoreLayout = (RelativeLayout) findViewById(R.id.loadmore);
        // Two spans, orientation 1 (VERTICAL), not reversed.
        this.gridLayoutManager = new GridLayoutManager(this, 2, 1, false);
        // Cleared before the adapter is built on it, so leftovers from an earlier screen never
        // show.
        videos.clear();
        this.titleView = (TextView) findViewById(R.id.catTxt);
        this.titleView.setText(Base.c_name);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_Magic_Video_Category.this.onBackPressed();
            }
        });
        this.noDataView = (TextView) findViewById(R.id.no_data);
        this.noDataView.setVisibility(View.GONE);
        this.loadProgress = (ProgressBar) findViewById(R.id.data_load_pro);
        this.videoListView = (RecyclerView) findViewById(R.id.list_video);
        // The first load is enqueued before the adapter is attached; the callback gets this
        // activity to report results.
        ApiClient.getInstance().create(NetworkEvent.class).loadCategory(Base.cat_Jsonurl).enqueue(new CategoryLoadCallback(this));
        this.adapter = new VideoAdapter(this, videos);
        this.videoListView.setLayoutManager(this.gridLayoutManager);
        this.videoListView.setAdapter(this.adapter);
        this.videoListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                // Only downward scrolls (positive dy) can trigger loading more.
                if (i2 > 0) {
                    Activity_Magic_Video_Category activity_Magic_Video_Category = Activity_Magic_Video_Category.this;
                    activity_Magic_Video_Category.visibleItemCount = activity_Magic_Video_Category.gridLayoutManager.getChildCount();
                    Activity_Magic_Video_Category activity_Magic_Video_Category2 = Activity_Magic_Video_Category.this;
                    activity_Magic_Video_Category2.totalItemCount = activity_Magic_Video_Category2.gridLayoutManager.getItemCount();
                    Activity_Magic_Video_Category activity_Magic_Video_Category3 = Activity_Magic_Video_Category.this;
                    activity_Magic_Video_Category3.firstVisiblePosition = activity_Magic_Video_Category3.gridLayoutManager.findFirstVisibleItemPosition();
                    // Load the next page once the end of the list is reached
                    if (Activity_Magic_Video_Category.this.canLoadMore && Activity_Magic_Video_Category.this.firstVisiblePosition + Activity_Magic_Video_Category.this.visibleItemCount >= Activity_Magic_Video_Category.this.totalItemCount) {
                        // Cleared before enqueueing so further scroll events during the request
                        // send no duplicates.
                        Activity_Magic_Video_Category.this.canLoadMore = false;
                        // The load-more bar is shown while the request runs.
                        Activity_Magic_Video_Category.this.loadMoreLayout.setVisibility(View.VISIBLE);
                        // Same request and callback type as the initial load in onCreate.
                        ApiClient.getInstance().create(NetworkEvent.class).loadCategory(Base.cat_Jsonurl).enqueue(new CategoryLoadCallback(Activity_Magic_Video_Category.this));
                    }
                }
            }
        });
    }
}
