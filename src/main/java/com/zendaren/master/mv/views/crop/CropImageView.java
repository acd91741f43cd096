/*
 * Keeps one matrix that maps photo pixels to view pixels, built from scale, rotation and centre,
 * and derives imageRect from that matrix. Any change to those three values has to go through
 * applyTransform, so that imageRect and frame match what onDraw paints. Touch input only edits
 * frame and keeps it inside imageRect. getCroppedBitmap maps frame back onto a turned copy of the
 * photo, and save writes a bitmap to a content uri. Turns run on a ValueAnimator whose fractions
 * go to a CropAnimationCallback; while animating is true, input is ignored and only the photo is
 * drawn.
 */
package com.zendaren.master.mv.views.crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

import app.core.CropAnimationCallback;

/**
 * Shows a photo fitted in the view with a crop frame over it. A drag inside the frame moves it, a
 * drag at a corner resizes it; the photo turns in quarter turns (animated). The frame starts on
 * the whole photo and is kept inside it.
 */
public class CropImageView extends View {
    /**
     * Null until setImageBitmap. Most methods here return early or fall back while it is null, but
     * getCroppedBitmap reads it without a check, so it needs a photo set first.
     */
    public Bitmap source;
    /**
     * Degrees the matrix turns the photo about its centre; setImageBitmap resets it to 0.
     * rotateImage aims at rotation + degrees with no wrapping, so values such as 450 or -90 can
     * occur, and fitScale copes with them.
     */
    public float rotation;
    /**
     * View pixels per photo pixel, the same on both axes.
     */
    public float scale = 1f;
    /**
     * View point where the photo's centre is drawn; centerY pairs with it.
     */
    public float centerX;
    public float centerY;
    /**
     * Read here but not set here. While it is true, no new turn starts, touches are refused and
     * onDraw skips the shade and frame.
     */
    public boolean animating;
    /**
     * Only blocks touch input in this class.
     */
    public boolean saving;
    /**
     * The animator last started by rotateImage.
     */
    public ValueAnimator activeAnimation;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    /**
     * Photo-to-view mapping, rebuilt by updateMatrix from scale, rotation and centre.
     */
    public final Matrix matrix = new Matrix();
    /** Where the photo is drawn, in view pixels. */
    public final RectF imageRect = new RectF();
    /** The crop frame, in view pixels, inside imageRect. */
    public final RectF frame = new RectF();
    /**
     * Filtering smooths the photo when the matrix scales or turns it.
     */
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Translucent black that dims the photo outside the frame.
     */
    public final Paint shadePaint = new Paint();
    /** Reach of a corner handle, and the frame's smallest side is twice it. */
    public final float handle;
    /** The corner being dragged (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), 4 the whole frame, -1 none. */
    public int dragged = -1;
    public float lastX;
    public float lastY;

    /**
     * Sizes are given in dp and converted with the screen density. At density 3, handle is 48 px,
     * so the frame's smallest side is 96 px, and the stroke is 6 px wide.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handle = 16 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        shadePaint.setColor(0x99000000);
    }

    /**
     * Before the first layout the width is 0, so fitScale answers 1. onSizeChanged later refits
     * and recentres once the view has a size.
     */
    public void setImageBitmap(Bitmap bitmap) {
        source = bitmap;
        rotation = 0;
        scale = fitScale(0);
        applyTransform(getWidth() / 2f, getHeight() / 2f);
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        compressFormat = format;
    }

    /** The scale that fits the photo, turned by degrees, in the view with room for the corner handles. */
    public float fitScale(float degrees) {
        if (source == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        // Odd quarter turns swap the photo's sides. Rounding handles any sign: -90 gives -1, and
        // -1 % 2 is -1, which is not 0, so the photo counts as sideways.
        boolean sideways = Math.round(degrees / 90f) % 2 != 0;
        float width = sideways ? source.getHeight() : source.getWidth();
        float height = sideways ? source.getWidth() : source.getHeight();
        // A handle's width is left free on every side. For example, a 1080x1920 view with a 48 px
        // handle and a 4000x3000 photo gives min(984/4000, 1824/3000) = 0.246; at 90 degrees the
        // sides swap and it gives min(984/3000, 1824/4000) = 0.328.
        return Math.min((getWidth() - 2 * handle) / width, (getHeight() - 2 * handle) / height);
    }

    /**
     * Refits at the current rotation and recentres. This also puts the frame back on the whole
     * photo, so a size change drops the user's crop.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        scale = fitScale(rotation);
        applyTransform(w / 2f, h / 2f);
    }

    /**
     * The order matters: the photo's centre is moved to the origin first, so the scale and turn
     * happen about that centre, and the last translate puts the centre at (centerX, centerY).
     */
    public void updateMatrix() {
        matrix.reset();
        if (source == null) {
            return;
        }
        matrix.postTranslate(-source.getWidth() / 2f, -source.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        matrix.postTranslate(centerX, centerY);
    }

    /** Centres the photo on (x, y) at the current rotation and scale, and puts the frame on the whole photo. */
    public void applyTransform(float x, float y) {
        centerX = x;
        centerY = y;
        updateMatrix();
        if (source == null) {
            imageRect.setEmpty();
        } else {
            imageRect.set(0, 0, source.getWidth(), source.getHeight());
            matrix.mapRect(imageRect);
        }
        frame.set(imageRect);
        invalidate();
    }

    /** Turns the photo by degrees (a multiple of 90; positive is clockwise), animated. */
    public void rotateImage(int degrees) {
        if (source == null || animating) {
            return;
        }
        float endScale = fitScale(rotation + degrees);
        // The callback gets the view, the start rotation, the step in degrees, the start scale,
        // the change in scale, the end rotation and the end scale.
        final CropAnimationCallback callback = new CropAnimationCallback(this, rotation, degrees, scale,
                endScale - scale, rotation + degrees, endScale);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction runs from 0 to 1 over the 200 ms.
                callback.onAnimationUpdate(animation.getAnimatedFraction());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                callback.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onAnimationEnd();
            }
        });
        activeAnimation = animator;
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (source == null) {
            return;
        }
        canvas.drawBitmap(source, matrix, bitmapPaint);
        if (animating) {
            return;
        }
        // Four bands cover the photo outside the frame without overlapping: full-width bands above
        // and below the frame, and left and right bands only between the frame's top and bottom.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null || animating || saving) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A corner in reach wins over the inside of the frame, so a touch near a corner
                // resizes instead of moving.
                dragged = cornerAt(x, y);
                if (dragged < 0 && frame.contains(x, y)) {
                    dragged = 4;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged == 4) {
                    // Each step is limited so that no side leaves imageRect. With frame.left at
                    // 120 and imageRect.left at 100, for example, the frame can move at most 20 px
                    // to the left.
                    frame.offset(clamp(x - lastX, imageRect.left - frame.left, imageRect.right - frame.right),
                            clamp(y - lastY, imageRect.top - frame.top, imageRect.bottom - frame.bottom));
                } else if (dragged >= 0) {
                    // The finger point is clamped to the photo first, so a dragged corner never
                    // leaves imageRect.
                    moveCorner(clamp(x, imageRect.left, imageRect.right), clamp(y, imageRect.top, imageRect.bottom));
                }
                invalidate();
                break;
            // UP, CANCEL and any other action, including a second finger, end the drag.
            default:
                dragged = -1;
                break;
        }
        // Updated on every event, so each MOVE offsets the frame by the motion since the previous
        // event only.
        lastX = x;
        lastY = y;
        // A DOWN that hits neither a corner nor the frame returns false, so the view gets no more
        // events of that gesture.
        return dragged >= 0 || event.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    /** The frame corner within reach of (x, y), -1 when none is. */
    public int cornerAt(float x, float y) {
        for (int i = 0; i < 4; i++) {
            float cornerX = i == 0 || i == 3 ? frame.left : frame.right;
            float cornerY = i < 2 ? frame.top : frame.bottom;
            if (Math.abs(x - cornerX) <= handle && Math.abs(y - cornerY) <= handle) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The side being moved stops 2 * handle short of the opposite side. With handle 48 and
     * frame.right at 500, dragging the left edge to 450 gives min(450, 404) = 404.
     */
    public void moveCorner(float x, float y) {
        float min = 2 * handle;
        if (dragged == 0 || dragged == 3) {
            frame.left = Math.min(x, frame.right - min);
        } else {
            frame.right = Math.max(x, frame.left + min);
        }
        if (dragged < 2) {
            frame.top = Math.min(y, frame.bottom - min);
        } else {
            frame.bottom = Math.max(y, frame.top + min);
        }
    }

    /**
     * Expects low <= high; otherwise the answer is low.
     */
    public static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    /** The part of the (turned) photo inside the frame, in the photo's own pixels. */
    public Bitmap getCroppedBitmap() {
        Matrix turn = new Matrix();
        turn.postRotate(rotation);
        // The turned copy is filtered, and a quarter turn swaps its sides, so it has the same
        // shape as imageRect.
        Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), turn, true);
        if (imageRect.isEmpty()) {
            return turned;
        }
        // Photo pixels per view pixel. A 4000 px wide photo drawn 984 px wide gives k of about
        // 4.07, so a frame 100 px inside imageRect starts about 407 px into the photo.
        float k = turned.getWidth() / imageRect.width();
        int left = Math.max(0, Math.round((frame.left - imageRect.left) * k));
        int top = Math.max(0, Math.round((frame.top - imageRect.top) * k));
        // Rounding could go past the edge of the turned copy, so width and height are cut to fit,
        // and never fall below 1 px.
        int width = Math.min(turned.getWidth() - left, Math.round(frame.width() * k));
        int height = Math.min(turned.getHeight() - top, Math.round(frame.height() * k));
        return Bitmap.createBitmap(turned, left, top, Math.max(1, width), Math.max(1, height));
    }

    /** Writes the bitmap into uri in the compress format; answers uri. */
    public Uri save(Bitmap bitmap, Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No place to save the picture");
        }
        try (OutputStream out = getContext().getContentResolver().openOutputStream(uri)) {
            // A null stream and a failed compress both end in IOException, and the try block
            // closes the stream either way. Quality 100 has no effect for PNG.
            if (out == null || !bitmap.compress(compressFormat, 100, out)) {
                throw new IOException("Could not write " + uri);
            }
        }
        return uri;
    }
}
