/*
 * Reports taps on the rows of a RecyclerView by watching touch events as they pass through the
 * list, without taking any of them. A GestureDetector decides when a gesture counts as a tap: its
 * listener answers true only for a single tap up. The row under the touch point and that row's
 * adapter position are then handed to the listener.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Turns a tap on a list row into onItemClick with the list and the row's position. */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public interface OnItemClickListener {
        void onItemClick(RecyclerView list, View view, int position);
    }

    public final OnItemClickListener listener;
    public final GestureDetector detector;

    public RecyclerItemClickListener(Context context, RecyclerView unused, OnItemClickListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView list, MotionEvent e) {
        // A touch over no row is ignored, and such events never reach the detector, so it only
        // sees events that land on a row.
        View child = list.findChildViewUnder(e.getX(), e.getY());
        if (child != null && detector.onTouchEvent(e)) {
            // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) for a row that is
            // being removed or not yet laid out, and the listener receives that value as it is.
            listener.onItemClick(list, child, list.getChildAdapterPosition(child));
        }
        // Returning false leaves every event to the list, so scrolling and the rows' own children
        // still get their touches, and onTouchEvent below is never called for this listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView list, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
