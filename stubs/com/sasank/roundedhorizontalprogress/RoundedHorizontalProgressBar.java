// Stands in for com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar: a horizontal progress bar (0..100) with rounded ends.
package com.sasank.roundedhorizontalprogress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class RoundedHorizontalProgressBar extends ProgressBar {
    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
        // The radius and colours are fixed and XML attributes are ignored, whereas the library
        // reads its colours from attributes.
        float radius = 12 * context.getResources().getDisplayMetrics().density;
        GradientDrawable back = new GradientDrawable();
        back.setCornerRadius(radius);
        back.setColor(Color.LTGRAY);
        GradientDrawable front = new GradientDrawable();
        front.setCornerRadius(radius);
        front.setColor(0xFF2E7D32);
        LayerDrawable layers = new LayerDrawable(new android.graphics.drawable.Drawable[]{back, new ClipDrawable(front, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }
}
