/*
 * Shows videos from the API in a two-column vertical grid and asks the API for more whenever the
 * user scrolls down to the end. onCreate clears the shared static list, hands that same list to
 * the adapter, and enqueues a first request whose LoadMoreCallback receives this activity. The
 * scroll listener uses canLoadMore as a gate: it clears the flag and shows the loading row before
 * each further request, so a second request is not sent while the flag is false.
 */
package com.zendaren.master.mv.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.Datum;

import java.util.ArrayList;
import java.util.List;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.ApiClient;
import app.core.BaseActivity2;
import app.core.LoadMoreCallback;
import app.core.NetworkEvent;
import app.core.VideoAdapter;

/**
 * Grid of videos fetched from the API with endless scrolling; LoadMoreCallback appends the first
 * page and each further page.
 */
public class Likely_WhatsNewMoreActivity extends BaseActivity2 {

    public ImageView back;
    public ProgressBar data_load_progress;
    /**
     * Static, so every instance shares one list; onCreate's clear() also empties it under any
     * other live adapter holding it.
     */
    public static List<Datum> video_media_list = new ArrayList<>();
    public VideoAdapter videoAdapter;
    /**
     * Only set to false in this class; the scroll check enqueues a request only while it is true.
     */
    public boolean canLoadMore = true;

    public int visibleItemCount;
    public RelativeLayout loadMoreLayout;
    public int firstVisibleItem;
    public RecyclerView videoView;
    public int totalItemCount;
    public GridLayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_whats_new);

        loadMoreLayout = (RelativeLayout) findViewById(R.id.loadmore);
        mLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);


        // Integer compared with equals(1): only 1 adds a banner, and any other value hides the
        // bottom ad layout.
        if (AdConfig.bannerAdStatus.equals(1)) {
            final RelativeLayout ll_banner_container = (RelativeLayout) findViewById(R.id.adtext);
            final LinearLayout llb_banner_container = (LinearLayout) findViewById(R.id.banner_container);
            llb_banner_container.addView(AdManagerActivity.getInstance().createBannerAd(Likely_WhatsNewMoreActivity.this, ll_banner_container));
        } else {
            final RelativeLayout ll_banner_container = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
            ll_banner_container.setVisibility(View.GONE);
        }


        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        data_load_progress = (ProgressBar) findViewById(R.id.data_load_pro);

        this.videoView = (RecyclerView) findViewById(R.id.list_video);
        // Cleared before the adapter is created and before any response can append, so a reopened
        // screen starts empty rather than showing the previous list.
        this.video_media_list.clear();

        ApiClient.getInstance().create(NetworkEvent.class).getVideos().enqueue(new LoadMoreCallback(this));
        this.videoAdapter = new VideoAdapter(this, video_media_list);
        this.videoView.setLayoutManager(this.mLayoutManager);
        this.videoView.setAdapter(this.videoAdapter);
        this.videoView.addOnScrollListener(new RecyclerView.OnScrollListener() {           // add below callback to check scroll state in recyclerview
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) are checked. With 20 items, 6 visible children
                // and the first visible at position 14, 6 + 14 = 20 ≥ 20, so the next page is
                // requested.
                if (dy > 0) {
                    Likely_WhatsNewMoreActivity.this.visibleItemCount = Likely_WhatsNewMoreActivity.this.mLayoutManager.getChildCount();
                    Likely_WhatsNewMoreActivity.this.totalItemCount = Likely_WhatsNewMoreActivity.this.mLayoutManager.getItemCount();
                    Likely_WhatsNewMoreActivity.this.firstVisibleItem = Likely_WhatsNewMoreActivity.this.mLayoutManager.findFirstVisibleItemPosition();
                    if (Likely_WhatsNewMoreActivity.this.canLoadMore && Likely_WhatsNewMoreActivity.this.visibleItemCount + Likely_WhatsNewMoreActivity.this.firstVisibleItem >= Likely_WhatsNewMoreActivity.this.totalItemCount) {
                        Likely_WhatsNewMoreActivity.this.canLoadMore = false;
                        Likely_WhatsNewMoreActivity.this.loadMoreLayout.setVisibility(View.VISIBLE);
                        ApiClient.getInstance().create(NetworkEvent.class).getVideos().enqueue(new LoadMoreCallback(Likely_WhatsNewMoreActivity.this));
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
