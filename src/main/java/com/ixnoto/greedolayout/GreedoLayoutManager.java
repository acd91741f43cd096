/*
 * A vertical-only RecyclerView layout manager that tracks the adapter index of the top row in
 * firstVisibleRow and a deferred target in pendingScrollPosition. scrollVerticallyBy limits each
 * requested delta using the decorated edges of the first and last attached children, shifts every
 * child by the accepted amount and reports that amount back. onLayoutCompleted hands any pending
 * target to scrollToPosition and then clears it. Scroll offset and range for the scrollbar are
 * read from the same first and last children.
 */
package com.ixnoto.greedolayout;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GreedoLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Adapter index of the row at the top; it goes up or down by one as a row passes the top edge,
     * and zero together with a first-view top at or below the edge marks the start of the content.
     */
    public int firstVisibleRow;
    /**
     * -1 means nothing is pending; onLayoutCompleted passes any other value to scrollToPosition
     * and then sets it back to -1.
     */
    public int pendingScrollPosition;

    /**
     * Usable height: the height minus top and bottom padding.
     */
    public final int getContentHeight() {
        // For a height of 1000 with padding 20 and 30 this gives 950, the limit used for bottom
        // clamping.
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Remove all views
        for (int i = getChildCount() - 1; i >= 0; i--) {
            // Removal runs from the last index down, so the indices not yet visited stay valid.
            removeViewAt(i);
        }
        throw null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Avoid crashing on empty data set
        if (getItemCount() == 0) {
            // With no items, every attached view goes to the scrap so none stays bound to old
            // data.
            detachAndScrapAttachedViews(recycler);
            return;
        }
        throw null;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Avoid crashing on empty data set
        if (getChildCount() == 0 || dy == 0) {
            // Returning 0 tells RecyclerView that none of the delta was consumed.
            return 0;
        }

        View lastView = getChildAt(getChildCount() - 1);
        View firstView = getChildAt(0);

        // By default one call moves the content at most one content height.
        int scrollAmount = getContentHeight();
        if (dy > 0) { // Content scroll down
            if (0 + getChildCount() >= getItemCount()) { // The last row is already at the bottom
                // All items are attached, so only the overhang of the last bottom can be scrolled:
                // a bottom at 1200 with content height 950 allows 250, and a bottom at 900 allows
                // 0.
                scrollAmount = Math.max(getDecoratedBottom(lastView) - getContentHeight(), 0);
            } else { // Keep scrolling
                if (getDecoratedBottom(firstView) - dy <= 0) {
                    firstVisibleRow++;
                    Math.abs(dy);
                    throw null;
                } else if (getDecoratedBottom(lastView) - dy < getContentHeight()) {
                    Math.abs(dy);
                    throw null;
                }
            }
        } else { // Scroll up
            if (firstVisibleRow == 0 && getDecoratedTop(firstView) - dy >= 0) { // First row touches the top
                // Top at -40 gives 40, so a request of -100 is cut to -40 and the first row ends
                // flush with the top.
                scrollAmount = -getDecoratedTop(firstView);
            } else { // Keep scrolling
                if (getDecoratedTop(firstView) - dy >= 0) {
                    firstVisibleRow--;
                    Math.abs(dy);
                    throw null;
                } else if (getDecoratedTop(lastView) - dy > getContentHeight()) {
                    Math.abs(dy);
                    throw null;
                }
            }
        }

        if (Math.abs(dy) > scrollAmount) {
            // The sign is kept and the size capped: dy 300 with scrollAmount 250 becomes 250, and
            // -300 becomes -250.
            dy = (int) Math.signum(dy) * scrollAmount;
        }
        // Children move opposite to dy; the returned value is the distance actually consumed.
        offsetChildrenVertical(-dy);

        return dy;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (pendingScrollPosition != -1) {
            scrollToPosition(pendingScrollPosition);
            pendingScrollPosition = -1;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void scrollToPosition(int position) {
        // A position at or past the item count only logs a warning.
        if (position < getItemCount()) {
            throw null;
        } else {
            Log.w("GreedoLayoutManager", String.format("Cannot scroll to %d, item count is %d", position, getItemCount()));
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        View child = getChildAt(0);
        if (child != null) {
            // Taken only from the first attached child: a top at -120 reports an offset of 120.
            return Math.abs(getDecoratedTop(child));
        }
        return 0;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        View child = getChildAt(getChildCount() - 1);
        // With no children there is no last view, so the range is 0.
        if (null == child) return 0;
        return getDecoratedBottom(child);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children default to wrap_content in both directions.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
