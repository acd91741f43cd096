/*
 * Hosts a single "Images" tab backed by an ImageGalleryFragment, with a banner ad or a hidden ad
 * bar depending on AdConfig.bannerAdStatus. Unlike the other gallery screens, it sets
 * MyApplication.imageLoaded to false before building the pager. Tab taps and page swipes are kept
 * in step by the pager listener and this activity's tab callbacks. The pager and adapter sit in
 * static fields, and onDestroy clears them only while they still belong to this instance.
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

public class Video_Image_Activity_Inside extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public ImageView backButton;

    /**
     * Static and shared class-wide; onDestroy clears them only when they still point at this
     * instance's pager.
     */
    public static ViewPager viewPager;
    public TabLayout tabLayout;
    public static VideoImageInsidePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video__image_inside);


        // When banners are off, the ad bar is hidden rather than left empty.
        if (AdConfig.bannerAdStatus.equals(1)) {

            RelativeLayout loadingView = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);

            View adView = AdManagerActivity.getInstance().createBannerAd(this, loadingView);
            linearLayout.addView(adView);
        } else {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
            relativeLayout.setVisibility(View.GONE);
        }


        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.top);
        viewPager = findViewById(R.id.simpleViewPager);
        this.tabLayout = findViewById(R.id.simpleTabLayout);

        MyApplication.getInstance();
        // Set to false before the adapter creates the image fragment, the opposite of the value
        // the other gallery activities set.
        MyApplication.imageLoaded = false;
        TabLayout.Tab imagesTab = this.tabLayout.newTab();
        imagesTab.setText("Images");
        // No tabs exist yet, so "Images" is added already selected.
        tabLayout.addTab(imagesTab, this.tabLayout.getTabCount() == 0);
        // The page count equals the tab count, 1 here.
        this.pagerAdapter = new VideoImageInsidePagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener((TabLayout.OnTabSelectedListener) this);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void onDestroy() {
        // The identity check against this activity's own pager view leaves the statics alone if a
        // newer instance has already replaced them. Clearing them first means a destroyed
        // instance's pager and adapter are no longer referenced once super.onDestroy runs.
        if (viewPager != null && viewPager == findViewById(R.id.simpleViewPager)) {
            viewPager = null;
            pagerAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position 0 maps to the only page.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Position 0 gives a new ImageGalleryFragment and any other position gives null; the page
     * count is the tab count given at construction.
     */
    public class VideoImageInsidePagerAdapter extends TabFragmentAdapter {

        public int tabCount;

        public VideoImageInsidePagerAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager);
            this.tabCount = i;
        }

        @Override
        public BaseFragment getItem(int i) {
            // Only index 0 exists because the adapter is built with a count of 1.
            if (i != 0) {
                return null;
            }
            return new ImageGalleryFragment();
        }

        @Override
        public int getCount() {
            return this.tabCount;
        }
    }

}
