// Stand-in for com.xiaopo.flying.sticker.StickerView (flying-sticker library): stickers drawn over the photo, moved by touch.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.Sticker;
import app.core.StickerIcon;

public class StickerView extends FrameLayout {
    /** Locked: no border or icons are drawn and touches are ignored (set while the picture is captured). */
    public boolean locked;
    /** Constrained: a dragged sticker's centre stays inside the view. */
    public boolean constrained;
    /** Operation listener. */
    public OnStickerOperationListener onStickerOperationListener;

    public interface OnStickerOperationListener {
        void onStickerDragFinished(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerAdded(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onRedrawNeeded();

        void onStickerZoomFinished(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private List<StickerIcon> icons = new ArrayList<>();
    private Sticker current;
    private StickerIcon activeIcon;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private long lastTapTime;
    private float startDistance, startAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return current;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Adds the sticker in the middle of the view, scaled to fit half of it, and chooses it. */
    public void addSticker(Sticker sticker) {
        // Before layout, the size falls back to the layout params or the sticker itself, whereas
        // the library waits for layout and then adds.
        float vw = getWidth() > 0 ? getWidth() : getLayoutParams() != null && getLayoutParams().width > 0 ? getLayoutParams().width : sticker.getWidth();
        float vh = getHeight() > 0 ? getHeight() : getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : sticker.getHeight();
        sticker.matrix.reset();
        // The scale is capped at 1, so a small sticker keeps its size, whereas the library scales
        // every sticker to half the view; for example, a 400×400 view and a 100×100 sticker give
        // scale 1, placed at 150,150.
        float scale = Math.min(1f, Math.min(vw / 2f / sticker.getWidth(), vh / 2f / sticker.getHeight()));
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((vw - sticker.getWidth() * scale) / 2f, (vh - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        current = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public void removeCurrentSticker() {
        if (current != null) {
            Sticker removed = current;
            stickers.remove(removed);
            current = null;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(removed);
            }
            invalidate();
        }
    }

    /**
     * One flipped flag is toggled, whereas the library's flip takes a horizontal or vertical
     * direction.
     */
    public void flipCurrentSticker() {
        if (current != null) {
            current.flipped = !current.flipped;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(current);
            }
            invalidate();
        }
    }

    /** Scales and turns the chosen sticker about its centre so that its corner icon follows (x, y). */
    public void zoomAndRotateCurrentSticker(float x, float y) {
        if (current == null) {
            return;
        }
        float[] c = current.getCenter();
        float distance = (float) Math.hypot(x - c[0], y - c[1]);
        float angle = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
        if (startDistance > 0) {
            current.matrix.postScale(distance / startDistance, distance / startDistance, c[0], c[1]);
            current.matrix.postRotate(angle - startAngle, c[0], c[1]);
        }
        startDistance = distance;
        startAngle = angle;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (current != null && !locked) {
            float[] pt = current.getCorners();
            canvas.drawLine(pt[0], pt[1], pt[2], pt[3], borderPaint);
            canvas.drawLine(pt[0], pt[1], pt[4], pt[5], borderPaint);
            canvas.drawLine(pt[2], pt[3], pt[6], pt[7], borderPaint);
            canvas.drawLine(pt[4], pt[5], pt[6], pt[7], borderPaint);
            for (StickerIcon icon : icons) {
                icon.x = pt[icon.position * 2];
                icon.y = pt[icon.position * 2 + 1];
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                activeIcon = null;
                if (current != null) {
                    for (StickerIcon icon : icons) {
                        if (icon.hit(x, y)) {
                            activeIcon = icon;
                        }
                    }
                }
                if (activeIcon != null) {
                    float[] c = current.getCenter();
                    startDistance = (float) Math.hypot(x - c[0], y - c[1]);
                    startAngle = (float) Math.toDegrees(Math.atan2(y - c[1], x - c[0]));
                    if (activeIcon.iconEvent != null) {
                        activeIcon.iconEvent.onActionDown(this, event);
                    }
                    return true;
                }
                current = null;
                for (int k = stickers.size() - 1; k >= 0; k--) {
                    if (stickers.get(k).contains(x, y)) {
                        current = stickers.get(k);
                        break;
                    }
                }
                if (current != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(current);
                }
                invalidate();
                return current != null || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (activeIcon != null) {
                    if (activeIcon.iconEvent != null) {
                        activeIcon.iconEvent.onActionMove(this, event);
                    }
                } else if (current != null) {
                    float dx = x - lastX;
                    float dy = y - lastY;
                    float[] c = current.getCenter();
                    if (constrained && getWidth() > 0 && getHeight() > 0) {
                        dx = Math.max(-c[0], Math.min(getWidth() - c[0], dx));
                        dy = Math.max(-c[1], Math.min(getHeight() - c[1], dy));
                    }
                    current.matrix.postTranslate(dx, dy);
                    invalidate();
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (activeIcon != null) {
                    if (activeIcon.iconEvent != null) {
                        activeIcon.iconEvent.onActionUp(this, event);
                    }
                    activeIcon = null;
                    return true;
                }
                if (current != null && onStickerOperationListener != null) {
                    // A fixed 10-pixel bound tells a click from a drag, where the library uses the
                    // system touch slop.
                    if (Math.abs(x - downX) < 10 && Math.abs(y - downY) < 10) {
                        onStickerOperationListener.onStickerClicked(current);
                        if (event.getEventTime() - lastTapTime < 300) {
                            onStickerOperationListener.onStickerDoubleTapped(current);
                        }
                        lastTapTime = event.getEventTime();
                    } else {
                        onStickerOperationListener.onStickerDragFinished(current);
                    }
                }
                return true;
            // Second-finger events fall through to the frame layout, so a two-finger pinch neither
            // zooms nor turns a sticker, unlike the library.
            default:
                return super.onTouchEvent(event);
        }
    }
}
