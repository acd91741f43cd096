/*
 * Lets the user pick a sticker image from wallpaper categories shown as tabs, and hands the picked
 * value back to the caller as the activity result. onCreate sets up the optional banner and the
 * views and shows the progress bar. It then either starts a StickerApi fetch when the shared
 * EditorState.wallpapers list is empty, or builds the tabs at once through showCategories.
 * showCategories turns each category into a tab title and a picture list for StickerPagerAdapter,
 * and onStickerClick returns the chosen string and closes the screen.
 */
package com.zendaren.master.mv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.wallpaper;

import java.util.ArrayList;

import app.core.StickerApi;
import app.core.ApiClient;
import app.core.BaseActivity;
import app.core.WallpaperCallback;
import app.core.EditorState;
import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.StickerPagerAdapter;

public class Activity_Sticker_List extends BaseActivity implements StickerPagerAdapter.OnStickerClickListener {
    public ProgressBar progressBar;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public StickerPagerAdapter pagerAdapter;

    public ImageView imageView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.liststicker);

        // With the banner flag equal to 1 the AdManagerActivity banner fills banner_container; any
        // other value hides the bottom ad area.
        if (AdConfig.bannerAdStatus.equals(1)){
            RelativeLayout mTextLayout = findViewById(R.id.adtext);
            LinearLayout adContainerView = findViewById(R.id.banner_container);
            adContainerView.addView(AdManagerActivity.getInstance().createBannerAd(this,mTextLayout));
        }else {
            RelativeLayout llbotembanad = findViewById(R.id.ll_ad_bootom);
            llbotembanad.setVisibility(View.GONE);
        }

        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.progressBar = (ProgressBar) findViewById(R.id.pg);
        ImageView imageView = (ImageView) findViewById(R.id.Imgback);
        this.imageView = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image goes through the normal back handling, which finishes without
                // setting a result.
                Activity_Sticker_List.this.onBackPressed();
            }
        });
        this.progressBar.setVisibility(View.VISIBLE);
        // With no cached wallpapers this run only starts the fetch and returns early; the spinner
        // stays until the callback fills the pager.
        if (EditorState.wallpapers.size() == 0) {
            // The callback is stored in shared EditorState before the request is queued, so it
            // exists by the time a response is delivered.
            EditorState.storage = new WallpaperCallback(this);
            if (EditorState.wallpapers.size() <= 0) {
                boolean[] loaded = {false};
                // The request is queued and onCreate returns before it completes.
                ApiClient.getInstance().create(StickerApi.class).getWallpapers().enqueue((WallpaperCallback) EditorState.storage);
            }
            ArrayList<wallpaper> wallpapers = EditorState.wallpapers;
            return;
        }
        // Reached only when wallpapers are already cached in EditorState, so no network call is
        // made and the tabs appear at once.
        showCategories();
    }

    /** One tab per served wallpaper category; its pictures are the comma-separated "images". */
    public void showCategories() {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<ArrayList<String>> pictures = new ArrayList<>();
        // titles and pictures are filled in the same loop, so index i of both lists belongs to the
        // same category and tab.
        for (wallpaper category : EditorState.wallpapers) {
            titles.add(category.getCategory());
            // For example, images "a.png,b.png" becomes the two-entry list [a.png, b.png].
            pictures.add(new ArrayList<>(java.util.Arrays.asList(category.getImages().split(","))));
        }
        progressBar.setVisibility(View.GONE);
        StickerPagerAdapter pagerAdapterVar = new StickerPagerAdapter(getSupportFragmentManager(), titles, pictures);
        this.pagerAdapter = pagerAdapterVar;
        viewPager.setAdapter(pagerAdapterVar);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onStickerClick(String str) {
        Intent intent = new Intent();
        intent.putExtra("stickerurl", str);
        // -1 is Activity.RESULT_OK, and the caller reads the picked value from the extra named
        // stickerurl.
        setResult(-1, intent);
        finish();
    }
}
