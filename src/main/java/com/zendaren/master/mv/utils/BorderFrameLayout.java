/*
 * Draws four lines over a FrameLayout's children, choosing a paint for each side from per-index
 * flags in the shared CollageStore.borders list. The view's tag selects the list entry, so the tag
 * and the list must be set before the first draw. setColor, setColorAlpha and setStrokeWidth
 * change both paints together and invalidate, so the next dispatchDraw picks up the new values.
 * dispatchDraw also narrows accentPaint to half of strokeWidth whenever a side is flagged, so
 * flagged sides draw thinner than unflagged ones.
 */
package com.zendaren.master.mv.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.CollageStore;

/**
 * Draws four border lines, each with accentPaint when the CollageStore.borders entry at this view's tag
 * index flags that side, otherwise with normalPaint.
 */
public class BorderFrameLayout extends FrameLayout {

    /**
     * normalPaint draws unflagged sides at full width, and accentPaint draws flagged sides at the
     * width dispatchDraw gives it; both start gray, opaque and 10 wide.
     */
    public Paint normalPaint, accentPaint;
    /**
     * Holds the last value given to setStrokeWidth; it stays 0 until then, so every inset in
     * dispatchDraw is 0 while both paints still stroke at 10.
     */
    public int strokeWidth;

    /**
     * The only constructor takes an AttributeSet, so creating this view from code needs one passed
     * in; STROKE style makes drawLine use each paint's stroke width.
     */
    public BorderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        normalPaint = new Paint();
        normalPaint.setColor(Color.GRAY);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(10);
        normalPaint.setAlpha(255);

        accentPaint = new Paint();
        accentPaint.setColor(Color.GRAY);
        accentPaint.setStyle(Paint.Style.STROKE);
        accentPaint.setStrokeWidth(10);
        accentPaint.setAlpha(255);
    }

    /**
     * Reads normalPaint only; setColor keeps both paints equal, so this value holds for both.
     */
    public int getColor() {
        return normalPaint.getColor();
    }

    public int getColorAlpha() {
        return normalPaint.getAlpha();
    }


    /**
     * Returns normalPaint's width, not the strokeWidth field: 10 before any setStrokeWidth call
     * even though the field is 0, and the set value afterwards, truncated to int.
     */
    public int getStrokeWidth() {
        return (int) normalPaint.getStrokeWidth();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw first, so the border lines land on top of them.
        super.dispatchDraw(canvas);

        // the view's tag holds its index in the border settings list
        int position = Integer.parseInt(""+ getTag());

        // The tag must hold an integer string: a missing tag becomes the text "null", and parseInt
        // then throws NumberFormatException.
        float startX, endX;
        Paint linePaint;

        // End points move in by a quarter of strokeWidth next to a flagged side and by a half
        // otherwise. With strokeWidth 20 and width 300, both sides flagged gives 5 to 295, left
        // only gives 5 to 290, right only gives 10 to 295, and neither gives 10 to 290. The
        // division is on ints, so strokeWidth 10 gives 2 and 5.
        if (CollageStore.borders.get(position).getBorderTop()) {

            // This runs for every flagged side, so accentPaint stays at half width until
            // setStrokeWidth restores it; while strokeWidth is still 0 this sets it to 0, which
            // Android draws as a hairline.
            accentPaint.setStrokeWidth(strokeWidth / 2);

            if (CollageStore.borders.get(position).getBorderLeft() && CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 4;
            } else if (CollageStore.borders.get(position).getBorderLeft()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 2;
            } else if (CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 4;
            } else {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 2;
            }

            linePaint = accentPaint;

        } else {

            // Same inset choice as the flagged branch; only the paint differs.
            if (CollageStore.borders.get(position).getBorderLeft() && CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 4;
            } else if (CollageStore.borders.get(position).getBorderLeft()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 2;
            } else if (CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 4;
            } else {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 2;
            }

            linePaint = normalPaint;
        }

        canvas.drawLine(startX, 1, endX, 0, linePaint);


        // Side lines span the full height with no inset; only the top and bottom lines are
        // shortened.
        if (CollageStore.borders.get(position).getBorderLeft()) {

            accentPaint.setStrokeWidth(strokeWidth / 2);

            canvas.drawLine(1, 0, 0, getHeight(), accentPaint);


        } else {

            canvas.drawLine(1, 0, 0, getHeight(), normalPaint);

        }


        if (CollageStore.borders.get(position).getBorderRight()) {

            accentPaint.setStrokeWidth(strokeWidth/2);
            // x is getWidth() - 1, so the line sits on the last pixel column.
            canvas.drawLine(getWidth()-1, 0, getWidth()-1, getHeight(), accentPaint);

        } else {

            canvas.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight(), normalPaint);

        }

        // The bottom edge repeats the top edge's inset rules at y getHeight() - 1.
        if (CollageStore.borders.get(position).getBorderBottom()) {

            accentPaint.setStrokeWidth(strokeWidth / 2);

            if (CollageStore.borders.get(position).getBorderLeft() && CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 4;
            } else if (CollageStore.borders.get(position).getBorderLeft()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 2;
            } else if (CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 4;
            } else {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 2;
            }

            linePaint = accentPaint;

        } else {

            if (CollageStore.borders.get(position).getBorderLeft() && CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 4;
            } else if (CollageStore.borders.get(position).getBorderLeft()) {
                startX = strokeWidth / 4;
                endX = getWidth() - strokeWidth / 2;
            } else if (CollageStore.borders.get(position).getBorderRight()) {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 4;
            } else {
                startX = strokeWidth / 2;
                endX = getWidth() - strokeWidth / 2;
            }

            linePaint = normalPaint;

        }

        canvas.drawLine(startX, getHeight() - 1, endX, getHeight() - 1, linePaint);

    }

    /**
     * A color int also carries alpha in its top byte, so calling this after setColorAlpha replaces
     * that alpha.
     */
    public void setColor(int color) {
        normalPaint.setColor(color);
        accentPaint.setColor(color);
        invalidate();
    }

    public void setColorAlpha(int colorAlpha) {
        normalPaint.setAlpha(colorAlpha);
        accentPaint.setAlpha(colorAlpha);
        invalidate();
    }

    /**
     * Resets both paints to the full width; dispatchDraw then halves accentPaint again for flagged
     * sides.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;

        normalPaint.setStrokeWidth(strokeWidth);
        accentPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

}
