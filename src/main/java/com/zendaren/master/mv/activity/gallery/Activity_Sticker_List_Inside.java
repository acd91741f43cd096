/*
 * Shows sticker categories as tabs and hands the chosen sticker back to the calling screen.
 * onCreate sets up the ad area and views, shows the progress bar, then branches on the shared
 * EditorState.stickers list. If the list already holds categories, showCategories fills the pager
 * at once. If it is empty, a StickerLoadCallback holding this activity is stored in
 * EditorState.stickerLoader and passed to an enqueued getStickers request. showCategories turns
 * the list into tab titles and thumbnail URL lists for a StickerPagerAdapter, and onStickerClick,
 * the adapter's click listener, returns the picked string under "stickerurl" and closes the
 * screen.
 */
package com.zendaren.master.mv.activity.gallery;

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
import com.zendaren.master.mv.model.PhotoEditorSticker;

import java.util.ArrayList;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.BaseActivity;
import app.core.EditorState;
import app.core.ApiClient;
import app.core.NetworkEvent;
import app.core.StickerLoadCallback;
import app.core.StickerPagerAdapter;

public class Activity_Sticker_List_Inside extends BaseActivity implements StickerPagerAdapter.OnStickerClickListener
{
    public StickerPagerAdapter stickerAdapter;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    public ImageView backButton;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liststicker);

        if(AdConfig.bannerAdStatus.equals(1)){
            RelativeLayout adtext = findViewById(R.id.adtext);
            LinearLayout linearLayout = findViewById(R.id.banner_container);
            View bannerAd = AdManagerActivity.getInstance().createBannerAd(this,adtext);
            linearLayout.addView(bannerAd);

        }

        else {

            RelativeLayout linearLayout1 = findViewById(R.id.ll_ad_bootom);
            linearLayout1.setVisibility(View.GONE);
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        progressBar = (ProgressBar) findViewById(R.id.pg);
        backButton = findViewById(R.id.Imgback);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        // The bar is shown before the branch below; only showCategories hides it again.
        progressBar.setVisibility(View.VISIBLE);

            // With no stickers cached, loading starts and the progress bar stays visible until
            // the callback fills the pager.
            if (EditorState.stickers.size() == 0) {

                // The callback is stored in the shared EditorState, so it and the activity it
                // holds stay reachable after onCreate returns.
                EditorState.stickerLoader = new StickerLoadCallback(this);
                // This repeats the outer empty check, so the network request always runs on
                // this branch.
                if (EditorState.stickers.size() <= 0) {
                    boolean[] isnetAvaliable = {false};
                    StickerLoadCallback callback = (StickerLoadCallback) EditorState.stickerLoader;
                    // enqueue returns at once; the response is delivered to the callback later,
                    // not to this method.
                    ApiClient.getInstance().create(NetworkEvent.class).getStickers().enqueue(callback);

                }

                ArrayList<PhotoEditorSticker> stickers = EditorState.stickers;

            } else {

                showCategories();
            }

    }

    /** One tab per served sticker category, with its stickers' pictures. */
    public void showCategories() {
                // titles and pictures are parallel lists in the order of EditorState.stickers, so
                // index i of each belongs to the same category. For example, category A with three
                // stickers and category B with two give titles [A, B] and pictures [[3 URLs], [2
                // URLs]].
                ArrayList<String> titles = new ArrayList<>();
                ArrayList<ArrayList<String>> pictures = new ArrayList<>();
                for (PhotoEditorSticker category : EditorState.stickers) {
                    titles.add(category.getCategory());
                    ArrayList<String> urls = new ArrayList<>();
                    for (com.zendaren.master.mv.model.Sticker sticker : category.getStickerList()) {
                        // The pages receive thumbnail URLs, not the full sticker images.
                        urls.add(sticker.getThumb());
                    }
                    pictures.add(urls);
                }
                progressBar.setVisibility(View.GONE);
                // Each call builds a new adapter and replaces any earlier one on the pager.
                stickerAdapter = new StickerPagerAdapter(getSupportFragmentManager(), titles, pictures);
                viewPager.setAdapter(stickerAdapter);
                // The tabs are rebuilt from the adapter's pages, so the tab order matches the
                // titles list.
                tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onStickerClick(String bitmap) {


        Intent returnIntent = new Intent();
        returnIntent.putExtra("stickerurl", bitmap);
        // -1 is Activity.RESULT_OK, so the caller receives the extra as a successful pick.
        setResult(-1, returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();



    }
}
