package com.zendaren.master.mv.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The editors' free text over the photo (captured into a picture sticker when done). */
public class TextViewCustom extends AppCompatTextView {
    /**
     * There is only the inflation constructor, so the view can only be built with attributes.
     */
    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
