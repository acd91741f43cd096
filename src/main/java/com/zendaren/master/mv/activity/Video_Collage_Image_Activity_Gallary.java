/*
 * Hosts a single "Images" tab whose page is a VideoGalleryFragment, with a bottom banner ad shown
 * or its bar hidden according to AdConfig.bannerAdStatus. Before building the pager it sets
 * MyApplication.imageLoaded to true. Tab taps and page swipes are kept in step by a page-change
 * listener on the pager and this activity as the tab listener. The pager and its adapter are kept
 * in static fields, replaced on each onCreate.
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
import app.core.TabFragmentAdapter;
import app.core.VideoGalleryFragment;

public class Video_Collage_Image_Activity_Gallary extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public ImageView backButton;

    /**
     * Static, so the pager and adapter of the most recently created instance can be reached
     * without a reference to the activity.
     */
    public static ViewPager viewPager;
    public TabLayout tabLayout;
    public static CollagePagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video__image_inside);


        // When banners are off, the whole ad bar is hidden instead of being left empty.
        if (AdConfig.bannerAdStatus.equals(1)) {

            RelativeLayout loadingView = (RelativeLayout) findViewById(R.id.adtext);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.banner_container);

            View adView = AdManagerActivity.getInstance().createBannerAd(this, loadingView);
            linearLayout.addView(adView);
        } else {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.ll_ad_bootom);
            relativeLayout.setVisibility(View.GONE);
        }



        // Set before the adapter is created, so it is already true when the gallery fragment is
        // made.
        MyApplication.imageLoaded = true;
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.top);
        viewPager = findViewById(R.id.simpleViewPager);
        this.tabLayout = findViewById(R.id.simpleTabLayout);
        TabLayout.Tab imagesTab = this.tabLayout.newTab();
        imagesTab.setText("Images");
        // The second argument selects the tab only when none exist yet; here the count is 0, so
        // "Images" starts selected.
        tabLayout.addTab(imagesTab, this.tabLayout.getTabCount() == 0);
        // The page count comes from the tab count, 1 here, so the pager has exactly one page per
        // tab.
        this.pagerAdapter = new CollagePagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount());
        this.viewPager.setAdapter(this.pagerAdapter);
        // This listener moves the tab indicator on swipes, and the tab listener below moves the
        // pager on taps; together they keep both in step.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.setOnTabSelectedListener((TabLayout.OnTabSelectedListener) this);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back arrow through onBackPressed, so it behaves like the
                // system back key.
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

    /**
     * Tab positions map one-to-one to page indexes.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Builds the pager pages: position 0 is a new VideoGalleryFragment and any other position
     * gives null. The page count is fixed to the value given at construction.
     */
    public class CollagePagerAdapter extends TabFragmentAdapter {

        public int tabCount;

        public CollagePagerAdapter(FragmentManager fragmentManager, int i) {
            super(fragmentManager);
            this.tabCount = i;
        }

        @Override
        public BaseFragment getItem(int i) {
            // Only position 0 is valid because the activity creates this adapter with a count of
            // 1.
            if (i != 0) {
                return null;
            }
            return new VideoGalleryFragment();
        }

        @Override
        public int getCount() {
            return this.tabCount;
        }
    }

}
