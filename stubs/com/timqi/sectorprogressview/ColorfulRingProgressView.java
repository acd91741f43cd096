// Stands in for com.timqi.sectorprogressview.ColorfulRingProgressView: a ring that fills to a percentage.
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ColorfulRingProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float percent;

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke and single colour are fixed and attributes are ignored; the library reads
        // them from attributes.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12f);
        paint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF ring = new RectF(8f, 8f, getWidth() - 8f, getHeight() - 8f);
        canvas.drawArc(ring, -90f, 360f * percent / 100f, false, paint);
    }
}
