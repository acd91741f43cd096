package com.zendaren.master.mv.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.ImageControllers;

/** The editors' frame layers: the photo shown again behind a frame shape. */
public class ShapedDraweeView extends AppCompatImageView {
    public ShapedDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture the controller points at. */
    public void setController(ImageControllers.Controller controller) {
        Uri uri = controller.uri;
        // A controller without a uri leaves the picture already shown in place.
        if (uri != null) {
            setImageURI(uri);
        }
    }
}
