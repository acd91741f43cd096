// Stand-in for com.dingmouren.layoutmanagergroup's OnViewPagerListener (the page callbacks of ViewPagerLayoutManager).
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
