/*
 * Shows a one-tab pager whose only page is an image gallery fragment, with either a banner ad or a
 * hidden ad strip above it. onCreate first settles the ad area from AdConfig.bannerAdStatus, then
 * sets two MyApplication flags, adds the single "Images" tab and builds ImagePagerAdapter from the
 * tab count. The pager and the tabs are linked both ways: swiping a page updates the tab through
 * TabLayoutOnPageChangeListener, and tapping a tab moves the pager through onTabSelected. The
 * pager and its adapter live in static fields shared by all instances, and onDestroy clears them.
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

public class Video_Image_Activity_Inside_story extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Static, so the reference outlives this activity until onDestroy clears it, and each new
     * instance overwrites it in onCreate.
     */
    public static ViewPager viewPager;
    public static Video_Image_Activity_Inside_story.ImagePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ImageView backButton;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__image_inside);

        // Only a status equal to 1 adds a banner to banner_container; any other value hides the
        // ll_ad_bootom strip instead.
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

        RelativeLayout linearLayout = (RelativeLayout) findViewById(R.id.top);

        viewPager = (ViewPager) findViewById(R.id.simpleViewPager);
        // Initialize the TabLayout
        tabLayout = (TabLayout) findViewById(R.id.simpleTabLayout);
        MyApplication.getInstance();
        // These flags are set before the adapter is attached, so they are already in place when
        // the pager creates the gallery fragment.
        MyApplication.imageLoaded = true;
        MyApplication.permissionGranted = true;

        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Images");

        // The new tab is selected only if it is the first tab in the layout.
        tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        // The count is read after the tab is added, so with no other tabs it is 1 and the adapter
        // exposes one page.
        pagerAdapter = new Video_Image_Activity_Inside_story.ImagePagerAdapter(
                getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(this);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared statics are cleared only while they still point at this activity's pager; if
        // a newer instance has already replaced them, they are left for it.
        if (viewPager == findViewById(R.id.simpleViewPager)) {
            viewPager = null;
            pagerAdapter = null;
        }
    }

    @Override

    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override

    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position maps straight to the page index.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    public class ImagePagerAdapter extends TabFragmentAdapter {
        public int tabCount;
        public ImagePagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public BaseFragment getItem(int position) {
            // Only position 0 has a fragment and every other position yields null, so tabCount has
            // to stay at 1.
            switch (position) {
                case 0:
                    return new ImageGalleryFragment();

                default:
                    return null;
            }

        }
    }
}
