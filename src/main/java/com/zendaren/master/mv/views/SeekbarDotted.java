/*
 * After the normal seek bar is drawn, each value set by setDots is marked with the chosen drawable
 * as a 4 px wide strip across the middle half of the height. Nothing extra is drawn until a
 * drawable is set, or while the max is zero.
 */
package com.zendaren.master.mv.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/** A seek bar that marks some progress values with a small drawable (the shadow directions). */
public class SeekbarDotted extends AppCompatSeekBar {
    private int[] dots = new int[0];
    private Drawable dotDrawable;

    public SeekbarDotted(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDots(int[] dots) {
        this.dots = dots;
        invalidate();
    }

    public void setDotsDrawable(int resId) {
        dotDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotDrawable == null || getMax() == 0) {
            return;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight();
        for (int dot : dots) {
            // Dots map linearly onto the track between the paddings. With 400 px of track, max 8
            // and dot 2, x is the left padding plus 100.
            int x = getPaddingLeft() + w * dot / getMax();
            dotDrawable.setBounds(x - 2, h / 4, x + 2, h * 3 / 4);
            dotDrawable.draw(canvas);
        }
    }
}
