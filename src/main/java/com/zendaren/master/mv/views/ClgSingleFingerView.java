/*
 * Builds a sticker view entirely in code. An inner full-size FrameLayout holds the picture, offset
 * one handle size from the top-left, and two small coloured square handles placed by margins.
 * Every size or position change goes through the picture's layout params, after which placeHandles
 * moves both handles to the picture's corners. The red handle removes the view from its parent and
 * its entry from CollageStore.stickerViews, and the blue one resizes and turns the picture about
 * its centre. Dragging the picture itself is left to DragTouchListener, which is given both
 * handles.
 */
package com.zendaren.master.mv.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zendaren.master.mv.model.StickerData;

import app.core.CollageStore;
import app.core.DragTouchListener;
import app.core.FrameTag;

/**
 * A sticker on the collage: its picture, moved with one finger (DragTouchListener), a handle that
 * deletes it and a handle that turns and sizes it around its centre. The handles show while it is
 * being edited.
 */
public class ClgSingleFingerView extends FrameLayout {
    /**
     * Its layout params are the sticker's geometry: the margins are its position inside the
     * content layout and width/height are its size. The getters below read them back.
     */
    public final ImageView image;
    public final View deleteHandle;
    public final View pushHandle;
    /**
     * 24dp in pixels, and also the smallest width and height the picture can be resized to.
     */
    public final int handleSize;

    public ClgSingleFingerView(Context context, Bitmap bitmap, int id) {
        super(context);
        setTag(new FrameTag(id));
        float density = getResources().getDisplayMetrics().density;
        handleSize = (int) (24 * density);
        FrameLayout content = new FrameLayout(context);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The picture starts 100dp wide, with its height scaled to the bitmap's aspect. For
        // example, at density 2 a 400x300 bitmap gives 200x150 px. The max guards against a
        // zero-width bitmap.
        int width = (int) (100 * density);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
        LayoutParams params = new LayoutParams(width, width * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        // The one-handle margin leaves room for the delete handle, which hangs half a handle
        // outside the picture's top-left corner.
        params.leftMargin = handleSize;
        params.topMargin = handleSize;
        content.addView(image, params);

        deleteHandle = handle(content, Color.RED);
        deleteHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(ClgSingleFingerView.this);
                // Drops the first store entry whose view is this one. The loop breaks right after
                // the removal, so the index shift caused by remove() does not matter.
                for (int i = 0; i < CollageStore.stickerViews.size(); i++) {
                    if (CollageStore.stickerViews.get(i).singlefview == ClgSingleFingerView.this) {
                        CollageStore.stickerViews.remove(i);
                        break;
                    }
                }
            }
        });
        pushHandle = handle(content, Color.BLUE);
        pushHandle.setOnTouchListener(new PushTouchListener());
        // Without this call both handles would stay at the content layout's top-left until the
        // first resize.
        placeHandles();
        image.setOnTouchListener(new DragTouchListener(deleteHandle, pushHandle));
    }

    private View handle(FrameLayout content, int color) {
        View view = new View(getContext());
        view.setBackgroundColor(color);
        content.addView(view, new LayoutParams(handleSize, handleSize));
        return view;
    }

    /** The delete handle sits on the picture's top-left corner, the turn/size handle on its bottom-right. */
    public void placeHandles() {
        LayoutParams p = (LayoutParams) image.getLayoutParams();
        LayoutParams d = (LayoutParams) deleteHandle.getLayoutParams();
        // Each handle is centred on a corner by subtracting half a handle from that corner's
        // margin. With handleSize 48 and a picture at 48,48 sized 200x150, the delete handle sits
        // at 24,24 and the other at 224,174. These corners belong to the unrotated layout box, so
        // the picture's rotation does not move the handles.
        d.leftMargin = p.leftMargin - handleSize / 2;
        d.topMargin = p.topMargin - handleSize / 2;
        deleteHandle.setLayoutParams(d);
        LayoutParams s = (LayoutParams) pushHandle.getLayoutParams();
        s.leftMargin = p.leftMargin + p.width - handleSize / 2;
        s.topMargin = p.topMargin + p.height - handleSize / 2;
        pushHandle.setLayoutParams(s);
    }

    /**
     * Position and size come from layout params, not from the drawn bounds, so they do not reflect
     * the rotation set by the handle.
     */
    public float getImageX() {
        return ((LayoutParams) image.getLayoutParams()).leftMargin;
    }

    public float getImageY() {
        return ((LayoutParams) image.getLayoutParams()).topMargin;
    }

    public int getImageWidth() {
        return image.getLayoutParams().width;
    }

    public int getImageHeight() {
        return image.getLayoutParams().height;
    }

    /** The sticker's turn in degrees (the picture's, not this container's). */
    @Override
    public float getRotation() {
        return image.getRotation();
    }

    public Drawable getBitmapDrawable() {
        return image.getDrawable();
    }

    public void clearSelection() {
        deleteHandle.setVisibility(View.GONE);
        pushHandle.setVisibility(View.GONE);
    }

    /** Editing ends before the collage is rendered: the handles are hidden so they are not drawn. */
    public void finishEditing() {
        clearSelection();
    }

    /** Dragging the turn/size handle: the finger's distance from the centre sizes the picture, its angle turns it. */
    public class PushTouchListener implements OnTouchListener {
        /**
         * Snapshot taken at ACTION_DOWN. Each move scales and turns relative to this snapshot, not
         * to the previous move, so rounding errors do not build up.
         */
        public float startDistance, startAngle, startRotation;
        public int startWidth, startHeight;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LayoutParams p = (LayoutParams) image.getLayoutParams();
            int[] origin = new int[2];
            ((View) image.getParent()).getLocationOnScreen(origin);
            float centerX = p.leftMargin + p.width / 2f;
            float centerY = p.topMargin + p.height / 2f;
            float dx = event.getRawX() - origin[0] - centerX;
            float dy = event.getRawY() - origin[1] - centerY;
            float distance = (float) Math.hypot(dx, dy);
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Clamped to 1 px so a touch right on the centre cannot make the scale divide by
                // zero.
                startDistance = Math.max(1f, distance);
                startAngle = angle;
                startRotation = image.getRotation();
                startWidth = p.width;
                startHeight = p.height;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Example: a touch that goes down 100 px from the centre of a 200x150 picture and
                // moves to 150 px gives scale 1.5 and a size of 300x225. The margins are
                // recomputed so the centre stays put.
                float scale = distance / startDistance;
                p.width = Math.max(handleSize, (int) (startWidth * scale));
                p.height = Math.max(handleSize, (int) (startHeight * scale));
                p.leftMargin = (int) (centerX - p.width / 2f);
                p.topMargin = (int) (centerY - p.height / 2f);
                image.setLayoutParams(p);
                // Adds the finger's turn since the down event, in degrees, to the rotation the
                // picture had at that moment.
                image.setRotation(startRotation + angle - startAngle);
                placeHandles();
            }
            // Returning true keeps the move events of this gesture coming; other actions, such as
            // UP, are consumed without change.
            return true;
        }
    }
}
