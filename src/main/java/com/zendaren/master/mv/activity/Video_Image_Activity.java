/*
 * Shows an "Images" tab with an ImageGalleryFragment and a "Video" tab with a VideoListFragment,
 * plus a banner ad or a hidden ad bar depending on AdConfig.bannerAdStatus. Before the adapter is
 * built, it copies the "addText" intent extra into MyApplication.currentPath, clears
 * MyApplication.permissionGranted and sets MyApplication.imageLoaded. These static values are in
 * place before the fragments are created. Tab taps and swipes stay in step through the pager
 * listener and this activity's tab callbacks, and the pager and adapter are stored in static
 * fields.
 */
package com.zendaren.master.mv.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.utils.MyApplication;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.BaseActivity;
import app.core.BaseFragment;
import androidx.fragment.app.FragmentManager;
import app.core.ImageGalleryFragment;
import app.core.TabFragmentAdapter;
import app.core.VideoListFragment;

public class Video_Image_Activity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public ImageView backButton;
    /**
     * Holds the "addText" extra; null when the launching intent has no such extra.
     */
    public String addText;

    /**
     * Static, so the latest instance's pager and adapter can be reached class-wide; each onCreate
     * replaces them.
     */
    public static ViewPager viewPager;
    public TabLayout tabLayout;
    public static VideoImagePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video__image_);


        if (AdConfig.bannerAdStatus.equals(1)) {

            RelativeLayout loadingView = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);

            View adView = AdManagerActivity.getInstance().createBannerAd(this, loadingView);
            linearLayout.addView(adView);
        } else {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
            relativeLayout.setVisibility(View.GONE);
        }


        // getStringExtra returns null when the extra is absent, and that null is then stored as
        // currentPath.
        addText = getIntent().getStringExtra("addText");

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.top);
        viewPager = findViewById(R.id.simpleViewPager);
        this.tabLayout = findViewById(R.id.simpleTabLayout);

        // Called only for its side effect; the returned instance is not kept.
        MyApplication.getInstance();
        try {
            MyApplication.currentPath = addText;
        } catch (Exception e) {

        }
        // Both flags are set before the adapter is built below, so the fragments see them from
        // creation.
        MyApplication.permissionGranted = false;
        MyApplication.imageLoaded = true;
        TabLayout.Tab imagesTab = this.tabLayout.newTab();
        imagesTab.setText("Images");
        // The tab count is 0 here, so "Images" becomes the selected tab.
        tabLayout.addTab(imagesTab, this.tabLayout.getTabCount() == 0);

        TabLayout.Tab videosTab = this.tabLayout.newTab();
        videosTab.setText("Video");
        // The tab count is already 1, so "Video" is added unselected and "Images" stays selected.
        tabLayout.addTab(videosTab, this.tabLayout.getTabCount() == 0);

        // Built with a tab count of 2, matching the two pages that getItem can return.
        this.pagerAdapter = new VideoImagePagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener((TabLayout.OnTabSelectedListener) this);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back arrow behaves the same as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selecting tab 1 moves the pager to the video page.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Builds the pages: position 0 is a new ImageGalleryFragment, 1 is a new VideoListFragment and
     * any other position gives null; the count is set at construction.
     */
    public class VideoImagePagerAdapter extends TabFragmentAdapter {

        public int tabCount;

        public VideoImagePagerAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager);
            this.tabCount = i;
        }

        @Override
        public BaseFragment getItem(int i) {
            if (i == 0) {
                return new ImageGalleryFragment();
            }
            // Positions above 1 fall outside the two tabs, so they give null.
            if (i != 1) {
                return null;
            }
            return new VideoListFragment();
        }

        @Override
        public int getCount() {
            return this.tabCount;
        }
    }

}
