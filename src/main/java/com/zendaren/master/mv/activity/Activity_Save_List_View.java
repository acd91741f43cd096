/*
 * Shows saved items in two swipeable tabs, Videos then Images, each page backed by its fragment
 * class through a SmartTabLayout pager adapter, with an optional banner at the bottom. onCreate
 * sets the layout, either adds a banner or hides the ad area, builds the pager items, attaches
 * them to the ViewPager and links the tab strip to it. The ViewPager is kept in a static field
 * shared by the whole class, and onTabSelected moves that pager to the chosen tab's position.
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
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.core.VideosFragment;
import app.core.BaseActivity;
import app.core.AdConfig;
import app.core.AdManagerActivity;
import androidx.fragment.app.FragmentManager;
import app.core.ImagesFragment;

public class Activity_Save_List_View extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public SmartTabLayout tabLayout;

    public ImageView backButton;

    public static ViewPager viewPager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_save);


        // When the banner flag equals 1, a banner built by AdManagerActivity for this activity and
        // the adtext layout goes into banner_container; otherwise the bottom ad area is removed
        // from layout with GONE.
        if (AdConfig.bannerAdStatus.equals(1)){
            RelativeLayout mTextLayout = findViewById(R.id.adtext);
            LinearLayout adContainerView = findViewById(R.id.banner_container);
            adContainerView.addView(AdManagerActivity.getInstance().createBannerAd(this,mTextLayout));
        }else {
            RelativeLayout llbotembanad = findViewById(R.id.ll_ad_bootom);
            llbotembanad.setVisibility(View.GONE);
        }

        RelativeLayout relativeLayout = findViewById(R.id.top);

        viewPager = findViewById(R.id.simpleViewPager);
        tabLayout = findViewById(R.id.simpleTabLayout);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Page order fixes tab positions: Videos is position 0 and Images is position 1, each with
        // equal width 1.0 and an empty argument Bundle.
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of("Videos", 1.0F, VideosFragment.class, new Bundle()));
        pages.add(FragmentPagerItem.of("Images", 1.0F, ImagesFragment.class, new Bundle()));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentManager, pages);

        viewPager.setAdapter(adapter);
        // Linking comes after setAdapter because the tab strip takes its titles from the adapter
        // already on the pager.
        tabLayout.setViewPager(viewPager);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back image runs the same path as the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map one-to-one to page indexes, so tapping position 1 shows the Images
        // page.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
