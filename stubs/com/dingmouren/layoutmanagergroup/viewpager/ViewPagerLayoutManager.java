// Stand-in for com.dingmouren.layoutmanagergroup's ViewPagerLayoutManager: a LinearLayoutManager that snaps one full page at a time and reports pages to an OnViewPagerListener.
package com.dingmouren.layoutmanagergroup.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    private int selected = -1;
    private int lastDelta;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (recyclerView != view) {
            recyclerView = view;
            snapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Another layout manager may take the list over: leave it free of this one's hooks.
        snapHelper.attachToRecyclerView(null);
        view.removeOnChildAttachStateChangeListener(this);
        recyclerView = null;
    }

    /**
     * onInitComplete fires only once here, because selected is then set, while the library calls
     * it whenever a child attaches with just one child laid out.
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The first page laid out completes the set-up.
        if (listener != null && selected < 0 && getChildCount() == 1) {
            selected = 0;
            listener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (listener != null) {
            listener.onPageRelease(lastDelta >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View page = snapHelper.findSnapView(this);
        if (page != null && getPosition(page) != selected) {
            selected = getPosition(page);
            listener.onPageSelected(selected, selected == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
