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
import app.core.EventBus;
import app.core.NetworkEvent;
import app.core.StickerAdapter;
import app.core.StickerLoadCallback;
import app.core.StickerLoader;
import app.core.StickerPicker;

public class Activity_Sticker_List_Inside extends BaseActivity implements StickerPicker.Listener
{
    public StickerAdapter stickerAdapter;
    public TabLayout tabLayout;
    public ProgressBar progressBar;
    public ImageView backButton;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liststicker);

        // The banner is added only when ads are enabled; otherwise the bottom ad container is
        // removed from layout.
        if(AdConfig.adsEnabled.equals(1)){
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
        progressBar.setVisibility(View.VISIBLE);

            // With no stickers cached, loading starts and the progress bar stays visible; the
            // pager is left without an adapter here.
            if (EditorState.stickers.size() == 0) {

                EditorState.stickerLoader = new StickerLoader(this);
                // This repeats the outer empty check, so the network subscription always runs on
                // this branch.
                if (EditorState.stickers.size() <= 0) {
                    // A one-element array lets the callback change the flag from inside its own
                    // code.
                    boolean[] isnetAvaliable = {false};
                    StickerLoadCallback callback = new StickerLoadCallback(isnetAvaliable);
                    EventBus.getInstance().toObservable(NetworkEvent.class).observe().subscribe(callback);

                }

                ArrayList<PhotoEditorSticker> stickers = EditorState.stickers;

            } else {

                // Stickers are already in memory, so the pager and tabs are filled at once and the
                // progress bar is hidden.
                progressBar.setVisibility(View.GONE);
                stickerAdapter = new StickerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(stickerAdapter);
                tabLayout.setupWithViewPager(viewPager);

            }

    }

    @Override
    public void onStickerSelected(String bitmap) {


        Intent returnIntent = new Intent();
        returnIntent.putExtra("stickerurl", bitmap);
        // -1 equals Activity.RESULT_OK; the caller reads the chosen sticker from the "stickerurl"
        // extra.
        setResult(-1, returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();



    }
}
