/*
 * Drags a view and two companion views together by the same finger offset. On ACTION_DOWN it
 * clears every sticker selection, shows both companions and records the finger position and each
 * view's margins. Each ACTION_MOVE then sets the margins to those recorded values plus the
 * finger's offset. A move therefore relies on a prior down having set startPoint and the cached
 * layout params.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.zendaren.master.mv.model.BorderAttribute;
import com.zendaren.master.mv.views.ClgSingleFingerView;

import java.util.ArrayList;

public class DragTouchListener implements View.OnTouchListener {
    /**
     * Cached on the first ACTION_DOWN only, then mutated in place and reapplied on every move.
     */
    public FrameLayout.LayoutParams firstParams;
    public FrameLayout.LayoutParams secondParams;
    public TouchPoint startPoint;
    public FrameLayout.LayoutParams viewParams;

    /**
     * Margins recorded at the last ACTION_DOWN; moves add the delta to these rather than to the
     * current margins, so rounding does not build up.
     */
    public int viewStartBottom;
    public int viewStartLeft;
    public int viewStartTop;
    public View firstView;
    public int firstStartBottom;
    public int firstStartLeft;
    public int firstStartTop;
    public View secondView;
    public int secondStartBottom;
    public int secondStartLeft;
    public int secondStartTop;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Masking with 255 keeps only the action code, dropping pointer-index bits; 0 is
        // ACTION_DOWN, 2 is ACTION_MOVE, and other actions change nothing.
        int actionMasked = motionEvent.getAction() & 255;
        int height;
        int width;
        if (actionMasked != 0) {
            if (actionMasked == 2) {
                // With a start of (100, 200) and a finger now at (130, 190), deltaX is 30 and
                // deltaY is -10, so a view that started at left 50 and top 40 moves to left 80 and
                // top 30.
                TouchPoint pointOf = pointOf(motionEvent);
                float deltaX = pointOf.width - this.startPoint.width;
                float deltaY = pointOf.height - this.startPoint.height;
                FrameLayout.LayoutParams layoutParams = this.viewParams;
                layoutParams.leftMargin = (int) (viewStartLeft + deltaX);
                layoutParams.topMargin = (int) (viewStartTop + deltaY);
                layoutParams.bottomMargin = (int) (viewStartBottom + deltaX);
                view.setLayoutParams(layoutParams);
                FrameLayout.LayoutParams layoutParams2 = this.firstParams;
                layoutParams2.leftMargin = (int) (firstStartLeft + deltaX);
                layoutParams2.topMargin = (int) (firstStartTop + deltaY);
                layoutParams2.bottomMargin = (int) (firstStartBottom + deltaX);
                firstView.setLayoutParams(layoutParams2);
                FrameLayout.LayoutParams layoutParams32 = this.secondParams;
                layoutParams32.leftMargin = (int) (secondStartLeft + deltaX);
                height = (int) (secondStartTop + deltaY);
                layoutParams32.topMargin = height;
                width = (int) (secondStartBottom + deltaX);
                layoutParams32.bottomMargin = width;
                secondView.setLayoutParams(layoutParams32);
            }
        } else {
            for (int i = 0; i < CollageStore.stickerViews.size(); i++) {
                CollageStore.stickerViews.get(i).singlefview.clearSelection();
            }

            // The view's grandparent must be a ClgSingleFingerView tagged with a FrameTag,
            // otherwise these casts throw ClassCastException.
            int frameId = ((FrameTag) ((ClgSingleFingerView) view.getParent().getParent()).getTag()).id;
            ArrayList<BorderAttribute> borders = CollageStore.borders;

            firstView.setVisibility(View.VISIBLE);
            secondView.setVisibility(View.VISIBLE);

            if (viewParams == null) {
                viewParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            }
            if (firstParams == null) {
                firstParams = (FrameLayout.LayoutParams) firstView.getLayoutParams();
                secondParams = (FrameLayout.LayoutParams) secondView.getLayoutParams();
            }

            startPoint = pointOf(motionEvent);
            viewStartLeft = viewParams.leftMargin;
            viewStartTop = viewParams.topMargin;
            viewStartBottom = viewParams.bottomMargin;

            firstStartLeft = firstParams.leftMargin;
            firstStartTop = firstParams.topMargin;
            firstStartBottom = firstParams.bottomMargin;

            secondStartLeft = secondParams.leftMargin;
            secondStartTop = secondParams.topMargin;
            secondStartBottom = secondParams.bottomMargin;
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs.
        return false;
    }

    public DragTouchListener(View view, View view2) {
        firstView = view;
        secondView = view2;
    }

    /**
     * Raw screen coordinates are used because they do not shift as the dragged view moves under
     * the finger; the raw x goes into width and the raw y into height.
     */
    public final TouchPoint pointOf(MotionEvent motionEvent) {
        return new TouchPoint((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }
}
