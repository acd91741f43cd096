package com.zendaren.master.mv.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The collage area: as high as it is wide, like the square video the collage becomes. */
public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so the layout is always as high as it
        // is wide, whatever height it is offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
