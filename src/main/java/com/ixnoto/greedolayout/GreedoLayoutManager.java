package com.ixnoto.greedolayout;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GreedoLayoutManager extends RecyclerView.m {

    public int r;
    public int s;

    /**
     * Usable height: the height field minus top and bottom padding.
     */
    public final int C0() {
        return q - ss() - pp();
    }

    @Override
    public void G(RecyclerView.e oldAdapter, RecyclerView.e newAdapter) {
        // Remove all views
        for (int i = aa() - 1; i >= 0; i--) {
            a.l(i);
        }
        throw null;
    }

    @Override
    public void X(RecyclerView.t recycler, RecyclerView.y state) {
        // Avoid crashing on empty data set
        if (ll() == 0) {
            s(recycler);
            return;
        }
        qq();
        rr();
        throw null;
    }

    @Override
    public int q0(int dy, RecyclerView.t recycler, RecyclerView.y state) {
        // Avoid crashing on empty data set
        if (aa() == 0 || dy == 0) {
            return 0;
        }

        View lastView = z(aa() - 1);
        View firstView = z(0);

        int scrollAmount = C0();
        if (dy > 0) { // Content scroll down
            // All remaining items are laid out, so scrolling down is limited to how far the last
            // child's bottom passes the usable height, never negative.
            if (0 + aa() >= ll()) { // The last row is already at the bottom
                scrollAmount = Math.max(dd(lastView) - C0(), 0);
            } else { // Keep scrolling
                if (dd(firstView) - dy <= 0) {
                    r++;
                    Math.abs(dy);
                    throw null;
                } else if (dd(lastView) - dy < C0()) {
                    Math.abs(dy);
                    throw null;
                }
            }
        } else { // Scroll up
            // On the first row, scrolling up stops once the first child's top reaches zero.
            if (r == 0 && jj(firstView) - dy >= 0) { // First row touches the top
                scrollAmount = -jj(firstView);
            } else { // Keep scrolling
                if (jj(firstView) - dy >= 0) {
                    r--;
                    Math.abs(dy);
                    throw null;
                } else if (jj(lastView) - dy > C0()) {
                    Math.abs(dy);
                    throw null;
                }
            }
        }

        // Clamps dy so the scroll never moves past the computed limit, keeping its sign.
        if (Math.abs(dy) > scrollAmount) {
            dy = (int) Math.signum(dy) * scrollAmount;
        }
        // Children move opposite to the content scroll direction.
        F(-dy);

        return dy;
    }

    @Override
    public void Y(RecyclerView.y state) {
        // A pending scroll target of -1 means none; it is applied once after layout, then cleared.
        if (s != -1) {
            p0(s);
            s = -1;
        }
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public void p0(int position) {
        // Positions beyond the item count are only logged, not scrolled to.
        if (position < ll()) {
            throw null;
        } else {
            Log.w("GreedoLayoutManager", String.format("Cannot scroll to %d, item count is %d", position, ll()));
        }
    }

    @Override
    public int q(RecyclerView.y state) {
        View child = z(0);
        if (child != null) {
            return Math.abs(jj(child));
        }
        return 0;
    }

    @Override
    public int r(RecyclerView.y state) {
        View child = z(aa() - 1);
        if (null == child) return 0;
        return dd(child);
    }

    @Override
    public RecyclerView.n w() {
        return new RecyclerView.n(RecyclerView.n.WRAP_CONTENT, RecyclerView.n.WRAP_CONTENT);
    }
}
