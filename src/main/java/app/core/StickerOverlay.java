/*
 * Draws a chosen sticker image over one face on a camera overlay. The overlay calls draw with a
 * Canvas; draw reads the volatile face field once and builds a box from the face's center and size
 * through the inherited translate and scale helpers. It then picks a layout from the static
 * StickerConfig.type and StickerConfig.name, decodes the image at StickerConfig.path and draws it
 * scaled into a Rect derived from the box edges. Most animal stickers first draw that image, then
 * a second one from StickerConfig.previewPath on top. Nothing appears until face is assigned and
 * StickerConfig holds a type and name that match a case.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.zendaren.master.mv.views.Camera.GraphicOverlay;

/**
 * Extends the overlay's Graphic, so draw overrides the base class's draw, and translateX,
 * translateY, scaleX and scaleY used below come from that base rather than from this class.
 */
public class StickerOverlay
    extends GraphicOverlay.Graphic
{
    /**
     * Palette of seven platform colors; the constructor picks one entry per instance by advancing
     * the shared colorIndex, so successive instances step through these colors in order and wrap
     * around after the last.
     */
    public static final int COLORS[] = {
        Color.BLUE,
        Color.CYAN,
        Color.GREEN,
        Color.MAGENTA,
        Color.RED,
        Color.WHITE,
        Color.YELLOW
    };
    /**
     * Shared by every instance because it is static; each constructor call adds one and then
     * reduces it modulo the palette length, so after any construction it lies in 0..6. Since the
     * increment comes first, the very first instance reads entry 1, not entry 0.
     */
    public static int colorIndex = 0;
    /**
     * Declared volatile so that a write to this field from another thread becomes visible to the
     * thread running draw; draw copies it into a local once so a single frame works with one Face
     * even if the field is replaced mid-draw.
     */
    public volatile Face face;
    /**
     * Solid paint in the instance's palette color; all three paints below receive the same color
     * value chosen in the constructor.
     */
    public Paint fillPaint;
    /**
     * Paint for text in the instance's color, with a text size of 40 set in the constructor.
     */
    public Paint textPaint;
    /**
     * Outline paint: STROKE style with a width of 5, in the same instance color as the fill and
     * text paints.
     */
    public Paint strokePaint;

    /**
     * Chooses this instance's color by advancing the shared index, then configures the three
     * paints with it. Trace: with colorIndex at 0 the first instance sets it to 1 and gets
     * COLORS[1]; when the index is 6, the next instance computes 7 % 7 = 0 and gets COLORS[0], so
     * the cycle restarts.
     */
    public StickerOverlay(GraphicOverlay graphicoverlay, Context context)
    {
        // The base constructor must run first, as Java requires, and receives the overlay this
        // graphic belongs to.
        super(graphicoverlay);
        fillPaint = new Paint();
        // Increment and wrap are two separate steps on a static field; the value briefly exceeds
        // the array bounds between them, which is why the modulo must follow before the index is
        // read.
        colorIndex++;
        int ai[] = COLORS;
        colorIndex = colorIndex % ai.length;
        // Read once into a local so that the fill, text and stroke paints are guaranteed to share
        // exactly the same color.
        int i = ai[colorIndex];
        fillPaint.setColor(i);
        textPaint = new Paint();
        textPaint.setColor(i);
        textPaint.setTextSize(40F);
        strokePaint = new Paint();
        strokePaint.setColor(i);
        // STROKE style makes shapes drawn with this paint show only their outline, five units wide
        // as set on the next line.
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5F);
    }

    /**
     * Per frame: snapshots the face, computes a box in overlay coordinates, selects a layout from
     * StickerConfig, and draws one or two bitmaps. Any unmatched type or name returns early, so
     * the frame then shows no sticker at all; bitmaps are decoded from file on every call.
     */
    @Override
    public void draw(Canvas canvas)
    {
        // Local copy of the volatile field: the null check and every later use see the same
        // object, so a concurrent reset of the field to null cannot cause a failure between the
        // check and the use.
        Face face = this.face;
        // Nothing is drawn until a sticker has been chosen (StickerConfig.type set).
        if (face != null && StickerConfig.type != null) {
            // The x handed to translateX is the face center x plus half the face width, so with
            // center x 120 and width 80 the value translated is 160; the y on the next lines is
            // built the same way from the height.
            float x = face.center().x;
            float centerX = translateX(face.width() / 2.0F + x);
            float y = face.center().y;
            float centerY = translateY(face.height() / 2.0F + y);
            // Writes the computed centerY to the error log under tag "Y" on every frame that
            // reaches this point.
            Log.e("Y", "" + centerY);
            // Half-extents go through scaleX and scaleY only, without translation, because they
            // are lengths rather than positions; the box below is centerX plus or minus halfWidth.
            float halfWidth = scaleX(face.width() / 2.0F);
            float halfHeight = scaleY(face.height() / 2.0F);
            // Box edges used by every layout. Running example for the comments below: left 100,
            // top 50, right 300, bottom 250, so width and height are both 200.
            float left = centerX - halfWidth;
            float top = centerY - halfHeight;
            float right = centerX + halfWidth;
            float bottom = centerY + halfHeight;
            // These calls go through the local copy, so they act on the face read above.
            face.update();
            face.refresh();
            float get[] = new float[9];
            Matrix matrix = new Matrix();
            get[0] = 1.0F;
            get[1] = 0.5F;
            get[2] = 0.0F;
            get[3] = 0.0F;
            get[4] = 1.0F;
            get[5] = 0.0F;
            get[6] = 0.0F;
            get[7] = 0.0F;
            get[8] = 1.0F;
            matrix.setValues(get);
            // A fresh default Paint made on each draw; every sticker bitmap is drawn with it
            // rather than with the colored paints built in the constructor.
            Paint paint = new Paint();
            // Bitmap and target rect drawn after the switch; cases drawing a second layer draw the first inline
            Bitmap bitmap;
            // Java's definite-assignment rule requires bitmap and rect to be set on every path
            // that reaches the final drawBitmap; each case either assigns both or ends in a
            // default that returns, so any new case must do the same.
            Rect rect;
            // A switch on a String throws NullPointerException when the value is null;
            // StickerConfig.type is checked above, and StickerConfig.name is set with it.
            switch (StickerConfig.type) {
                // Animal stickers: twelve of the fourteen names draw a base layer from
                // StickerConfig.path inside the case and leave the StickerConfig.previewPath image
                // for the shared draw at the end; animal_preview_7 and animal_preview_10 draw only
                // one image.
                case "animal":
                    switch (StickerConfig.name) {
                        // Base layer rect comes from PercentMath calls on the box edges, each
                        // truncated to int; the preview layer rect is computed afterwards into the
                        // same local variables.
                        case "animal_preview_1": {
                            // negWidth is the negated width, so right + negWidth equals left up to
                            // float rounding; with the running example it is -200, and right +
                            // negWidth gives 100.
                            float negWidth = left - right;
                            float width = right - left;
                            float height = bottom - top;
                            // The base image file is decoded again on every frame, before its rect
                            // is computed.
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(5.0F, width, 100.0F, right + negWidth);
                            int rectTop = (int) PercentMath.subtractScaled(20.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 10.0F, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(10.0F, height, 100.0F, top);
                            // Drawn here, before the switch ends, so the preview image drawn after
                            // the switch is painted over it.
                            canvas.drawBitmap(base, null, new Rect(rectLeft, rectTop, rectRight, rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            // The preview rect's horizontal edges pair negWidth with right and
                            // width with left, the mirror of each other, each given the same
                            // percentage (80) here.
                            rectLeft = (int) PercentMath.addScaled(negWidth, 80.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(45.0F, height, 100.0F, top);
                            rectRight = (int) PercentMath.addScaled(width, 80.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 65.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            // This break only leaves the inner name switch; the outer case's break
                            // that follows leads to the shared drawBitmap with the preview bitmap
                            // and rect.
                            break;
                        }
                        // Same structure as animal_preview_1, but the base uses 25 for the top, 15
                        // for the bottom and puts the 10 before width in the right-edge call; the
                        // preview top uses 50 instead of 45.
                        case "animal_preview_2": {
                            float negWidth = left - right;
                            float width = right - left;
                            float height = bottom - top;
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(5.0F, width, 100.0F, right + negWidth);
                            int rectTop = (int) PercentMath.subtractScaled(25.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(10.0F, width, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(15.0F, height, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect(rectLeft, rectTop, rectRight, rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            rectLeft = (int) PercentMath.addScaled(negWidth, 80.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(50.0F, height, 100.0F, top);
                            rectRight = (int) PercentMath.addScaled(width, 80.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 65.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Base layer identical to animal_preview_1; only the preview's horizontal
                        // percentages change, 60 instead of 80.
                        case "animal_preview_3": {
                            float negWidth = left - right;
                            float width = right - left;
                            float height = bottom - top;
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(5.0F, width, 100.0F, right + negWidth);
                            int rectTop = (int) PercentMath.subtractScaled(20.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 10.0F, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(10.0F, height, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect(rectLeft, rectTop, rectRight, rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            rectLeft = (int) PercentMath.addScaled(negWidth, 60.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(45.0F, height, 100.0F, top);
                            rectRight = (int) PercentMath.addScaled(width, 60.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 65.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // The base spans the full box width widened by a tiny margin; its top and
                        // bottom come from PercentMath with 28 and 18 and the height passed first.
                        case "animal_preview_4": {
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            float negWidth = left - right;
                            double shiftedLeft = right + negWidth;
                            float width = right - left;
                            double widthD = width;
                            // margin is width times 0.0001: for width 200 it is 0.02, so the
                            // widening is far below one pixel for any ordinary box size.
                            double margin = widthD * 0.01 / 100.0;
                            float height = bottom - top;
                            int rectTop = (int) PercentMath.subtractScaled(height, 28.0F, 100.0F, top);
                            double shiftedRight = left + width;
                            int rectBottom = (int) PercentMath.addScaled(height, 18.0F, 100.0F, top);
                            // The double edges are cast to int, which truncates toward zero: with
                            // the running example the left edge 99.98 becomes 99 and the right
                            // edge 300.02 becomes 300.
                            canvas.drawBitmap(base, null, new Rect((int) (shiftedLeft - margin), rectTop, (int) (shiftedRight + margin), rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            int rectLeft = (int) PercentMath.addScaled(negWidth, 80.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(40.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 80.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 65.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // The base layer is widened on each side by width divided by 100; the
                        // preview layer uses 90 for its sides, 48 for its top and 61 for its
                        // bottom.
                        case "animal_preview_5": {
                            float negWidth = left - right;
                            float width = right - left;
                            // 2 times width over 200 equals one percent of the width: with width
                            // 200 the margin is 2, giving base edges at 98 and 302.
                            float margin = 2.0F * width / 200.0F;
                            float height = bottom - top;
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.subtractScaled(35.0F, height, 100.0F, top);
                            int rectBottom = (int) PercentMath.addScaled(10.0F, height, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect((int) (right + negWidth - margin), rectTop, (int) (left + width + margin), rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            int rectLeft = (int) PercentMath.addScaled(negWidth, 90.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(height, 48.0F, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 90.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 61.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // The base is widened by different tiny amounts on each side: 0.0001 of
                        // the width on the left and 0.00001 on the right, that is 0.02 and 0.002
                        // for width 200.
                        case "animal_preview_6": {
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            float negWidth = left - right;
                            double shiftedLeft = right + negWidth;
                            float width = right - left;
                            double widthD = width;
                            float height = bottom - top;
                            int rectTop = (int) PercentMath.subtractScaled(25.0F, height, 100.0F, top);
                            double shiftedRight = left + width;
                            int rectBottom = (int) PercentMath.addScaled(15.0F, height, 100.0F, top);
                            // After int truncation the running example gives a left edge of 99
                            // (from 99.98) and a right edge of 300 (from 300.002).
                            canvas.drawBitmap(base, null,
                                    new Rect((int) (shiftedLeft - 0.01 * widthD / 100.0), rectTop, (int) (shiftedRight + widthD * 0.001 / 100.0), rectBottom),
                                    paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            int rectLeft = (int) PercentMath.addScaled(negWidth, 80.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(40.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 80.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 60.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Single-layer case: only the StickerConfig.path image is decoded, and the
                        // shared draw places it in a rect centered vertically on the box's top
                        // edge.
                        case "animal_preview_7": {
                            float width = right - left;
                            float margin = 1.0F * width / 100.0F;
                            // Thirty percent of the height, applied above and below top: with
                            // height 200 this is 60, so the rect runs from -10 to 110, partly
                            // above the box.
                            float halfSpan = (bottom - top) * 30.0F / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            // left - right + right reduces to left up to rounding; the running
                            // example yields Rect(98, -10, 302, 110), widened by a margin of 2 on
                            // each side.
                            rect = new Rect((int) (left - right + right - margin), (int) (top - halfSpan), (int) (left + width + margin),
                                    (int) (top + halfSpan));
                            break;
                        }
                        // Same base layout as animal_preview_6, including the two unequal tiny
                        // offsets; the preview layer uses 50 for its top and 65 for its bottom
                        // instead of 40 and 60.
                        case "animal_preview_8": {
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            float negWidth = left - right;
                            double shiftedLeft = right + negWidth;
                            float width = right - left;
                            double widthD = width;
                            float height = bottom - top;
                            int rectTop = (int) PercentMath.subtractScaled(25.0F, height, 100.0F, top);
                            double shiftedRight = left + width;
                            int rectBottom = (int) PercentMath.addScaled(15.0F, height, 100.0F, top);
                            canvas.drawBitmap(base, null,
                                    new Rect((int) (shiftedLeft - 0.01 * widthD / 100.0), rectTop, (int) (shiftedRight + widthD * 0.001 / 100.0), rectBottom),
                                    paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            int rectLeft = (int) PercentMath.addScaled(negWidth, 80.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(50.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 80.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 65.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Base layer like animal_preview_1 but with 30 for the top and only 1 as
                        // the right-edge percentage, passed before width; the preview top is 50.
                        case "animal_preview_9": {
                            float negWidth = left - right;
                            float width = right - left;
                            float height = bottom - top;
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(5.0F, width, 100.0F, right + negWidth);
                            int rectTop = (int) PercentMath.subtractScaled(30.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(1.0F, width, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(10.0F, height, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect(rectLeft, rectTop, rectRight, rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            rectLeft = (int) PercentMath.addScaled(negWidth, 80.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(50.0F, height, 100.0F, top);
                            rectRight = (int) PercentMath.addScaled(width, 80.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 65.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Single-layer case: the sides widen by one percent of the width (2 for
                        // width 200), and top and bottom come from PercentMath with 25 and 75.
                        case "animal_preview_10": {
                            float width = right - left;
                            float margin = 1.0F * width / 100.0F;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.subtractScaled(25.0F, height, 100.0F, top);
                            int rectBottom = (int) PercentMath.addScaled(height, 75.0F, 100.0F, top);
                            rect = new Rect((int) (left - right + right - margin), rectTop, (int) (left + width + margin), rectBottom);
                            break;
                        }
                        // Unlike the other two-layer cases, the base's left edge starts from left
                        // with negWidth and its right edge from right with width, each with its
                        // own percentage (30 and 25).
                        case "animal_preview_11": {
                            float negWidth = left - right;
                            float height = bottom - top;
                            float width = right - left;
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.addScaled(30.0F, negWidth, 100.0F, left);
                            int rectTop = (int) PercentMath.subtractScaled(15.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(25.0F, width, 100.0F, right);
                            int rectBottom = (int) PercentMath.addScaled(height, 71.0F, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect(rectLeft, rectTop, rectRight, rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            rectLeft = (int) PercentMath.addScaled(negWidth, 58.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(50.0F, height, 100.0F, top);
                            rectRight = (int) PercentMath.addScaled(width, 58.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 75.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Base layer identical to animal_preview_4; the preview's horizontal
                        // percentages differ on each side (58 and 55), and its vertical ones are
                        // 47 and 57 with the height passed first.
                        case "animal_preview_12": {
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            float negWidth = left - right;
                            double shiftedLeft = right + negWidth;
                            float width = right - left;
                            double widthD = width;
                            double margin = widthD * 0.01 / 100.0;
                            float height = bottom - top;
                            int rectTop = (int) PercentMath.subtractScaled(height, 28.0F, 100.0F, top);
                            double shiftedRight = left + width;
                            int rectBottom = (int) PercentMath.addScaled(height, 18.0F, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect((int) (shiftedLeft - margin), rectTop, (int) (shiftedRight + margin), rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            int rectLeft = (int) PercentMath.addScaled(negWidth, 58.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(height, 47.0F, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 55.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 57.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Base layer again identical to animal_preview_4; the preview uses 60 and
                        // 58 for its sides, 45 for its top with the percentage first, and 60 for
                        // its bottom.
                        case "animal_preview_13": {
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            float negWidth = left - right;
                            double shiftedLeft = right + negWidth;
                            float width = right - left;
                            double widthD = width;
                            double margin = widthD * 0.01 / 100.0;
                            float height = bottom - top;
                            int rectTop = (int) PercentMath.subtractScaled(height, 28.0F, 100.0F, top);
                            double shiftedRight = left + width;
                            int rectBottom = (int) PercentMath.addScaled(height, 18.0F, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect((int) (shiftedLeft - margin), rectTop, (int) (shiftedRight + margin), rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            int rectLeft = (int) PercentMath.addScaled(negWidth, 60.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(45.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 58.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 60.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // The base is widened by five percent of the width on each side; the
                        // preview layer uses 70 for its sides, 65 for its top and 82 for its
                        // bottom.
                        case "animal_preview_14": {
                            float negWidth = left - right;
                            float width = right - left;
                            // With width 200 the margin is 10, so the base spans 90 to 310
                            // horizontally.
                            float margin = 5.0F * width / 100.0F;
                            float height = bottom - top;
                            Bitmap base = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.subtractScaled(35.0F, height, 100.0F, top);
                            int rectBottom = (int) PercentMath.addScaled(10.0F, height, 100.0F, top);
                            canvas.drawBitmap(base, null, new Rect((int) (right + negWidth - margin), rectTop, (int) (left + width + margin), rectBottom), paint);
                            bitmap = BitmapFactory.decodeFile(StickerConfig.previewPath);
                            int rectLeft = (int) PercentMath.addScaled(negWidth, 70.0F, 100.0F, right);
                            rectTop = (int) PercentMath.addScaled(65.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 70.0F, 100.0F, left);
                            rectBottom = (int) PercentMath.addScaled(height, 82.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // An animal name with no matching case leaves draw before anything is
                        // painted, so neither the base nor the preview appears for that frame.
                        default:
                            return;
                    }
                    // Needed after the inner switch; without it control would fall through into
                    // the "eye" case and overwrite bitmap and rect.
                    break;
                // Eye stickers have two layouts only: the exact name "eye_17" takes the first
                // branch, and any other name, including unknown ones, takes the second rather than
                // returning.
                case "eye": {
                    // equals is called on StickerConfig.name, so this line relies on the name
                    // being set along with the type, as the comment before the switch states.
                    boolean isEye17 = StickerConfig.name.equals("eye_17");
                    float height = bottom - top;
                    if (isEye17) {
                        bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                        // The left and right edges pass the box edges in mirrored order with the
                        // same percentage (85 here, 90 in the other branch); the vertical band is
                        // 15 to 55 here and 22 to 52 otherwise.
                        int rectLeft = (int) PercentMath.scaledDifference(left, right, 85.0F, 100.0F, right);
                        int rectTop = (int) PercentMath.addScaled(height, 15.0F, 100.0F, top);
                        int rectRight = (int) PercentMath.scaledDifference(right, left, 85.0F, 100.0F, left);
                        int rectBottom = (int) PercentMath.addScaled(height, 55.0F, 100.0F, top);
                        rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                    } else {
                        bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                        int rectLeft = (int) PercentMath.scaledDifference(left, right, 90.0F, 100.0F, right);
                        int rectTop = (int) PercentMath.addScaled(height, 22.0F, 100.0F, top);
                        int rectRight = (int) PercentMath.scaledDifference(right, left, 90.0F, 100.0F, left);
                        int rectBottom = (int) PercentMath.addScaled(height, 52.0F, 100.0F, top);
                        rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                    }
                    break;
                }
                // Head stickers, selected by exact name; each case decodes one image and sets the
                // rect for the shared draw after the switch.
                case "head":
                    switch (StickerConfig.name) {
                        case "head_1":
                        // head_1 and head_2 fall through to one block, so both names always get
                        // the same rect.
                        case "head_2": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 90.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(35.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 90.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 10.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Same sides and top as head_1, but the bottom call uses 25 instead of 10.
                        case "head_3": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 90.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(35.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 90.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 25.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // The two side percentages differ (105 for the left call, 110 for the
                        // right), so the rect is not built symmetrically from the box; top 45,
                        // bottom 25.
                        case "head_4": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 105.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(45.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 110.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 25.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Uses 130 on both sides and 110 for the top, with the height passed first
                        // in the top call; the bottom uses 20.
                        case "head_5": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 130.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(height, 110.0F, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 130.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 20.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Sides 88 and 90, top 40 with the percentage first, bottom 25.
                        case "head_6": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 88.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(40.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 90.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 25.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Sides 105 and 108; the top call passes the height first with 38, the
                        // bottom uses 50.
                        case "head_7": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 105.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(height, 38.0F, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 108.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 50.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Widest head layout in the symmetric group: 145 on both sides, top 60,
                        // bottom 50.
                        case "head_8": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 145.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 145.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 50.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Sides 125 and 130, top 55, bottom 50.
                        case "head_9": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 125.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(55.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 130.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 50.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // This case and head_12 to head_14 build their sides with subtractScaled
                        // from left (written as left - right + right) and addScaled from left +
                        // width, which equals right up to rounding, instead of scaledDifference.
                        case "head_10": {
                            float width = right - left;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(10.0F, width, 100.0F, left - right + right);
                            int rectTop = (int) PercentMath.subtractScaled(height, 130.0F, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 20.0F, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(height, 20.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Widens the rect by twenty percent of the width on each side: with width
                        // 200 the margin is 40, giving horizontal edges 60 and 340; top and bottom
                        // use 60 and 20.
                        case "head_11": {
                            float width = right - left;
                            float margin = width * 20.0F / 100.0F;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.subtractScaled(60.0F, height, 100.0F, top);
                            int rectBottom = (int) PercentMath.addScaled(height, 20.0F, 100.0F, top);
                            rect = new Rect((int) (left - right + right - margin), rectTop, (int) (left + width + margin), rectBottom);
                            break;
                        }
                        // Left side 20, right side 10, top 30 and bottom 120 with the height
                        // passed first.
                        case "head_12": {
                            float width = right - left;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(20.0F, width, 100.0F, left - right + right);
                            int rectTop = (int) PercentMath.subtractScaled(30.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 10.0F, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(height, 120.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Like head_12 with a right side of 15 and a top of 45.
                        case "head_13": {
                            float width = right - left;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(20.0F, width, 100.0F, left - right + right);
                            int rectTop = (int) PercentMath.subtractScaled(45.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 15.0F, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(height, 120.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Left side 10, right side 15, top 60, bottom 50.
                        case "head_14": {
                            float width = right - left;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(10.0F, width, 100.0F, left - right + right);
                            int rectTop = (int) PercentMath.subtractScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 15.0F, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(height, 50.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Margin is thirty percent of the width: 60 for width 200, so the
                        // horizontal edges are 40 and 360; the bottom call uses 120 with the
                        // height first.
                        case "head_15": {
                            float width = right - left;
                            float margin = 30.0F * width / 100.0F;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.subtractScaled(40.0F, height, 100.0F, top);
                            int rectBottom = (int) PercentMath.addScaled(height, 120.0F, 100.0F, top);
                            rect = new Rect((int) (left - right + right - margin), rectTop, (int) (left + width + margin), rectBottom);
                            break;
                        }
                        // An unknown head name returns without drawing, which also keeps bitmap
                        // and rect from being read unassigned.
                        default:
                            return;
                    }
                    break;
                // Crown has a single layout and no name switch, so StickerConfig.name is not read
                // for it: sides 95 via scaledDifference, top 15 and bottom 25, each with the
                // height passed first.
                case "crown": {
                    float height = bottom - top;
                    bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                    int rectLeft = (int) PercentMath.scaledDifference(left, right, 95.0F, 100.0F, right);
                    int rectTop = (int) PercentMath.subtractScaled(height, 15.0F, 100.0F, top);
                    int rectRight = (int) PercentMath.scaledDifference(right, left, 95.0F, 100.0F, left);
                    int rectBottom = (int) PercentMath.addScaled(height, 25.0F, 100.0F, top);
                    rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                    break;
                }
                // Funny stickers; most of these compute their rects inline from the box edges
                // rather than through PercentMath.
                case "funny":
                    switch (StickerConfig.name) {
                        // Margin five percent of the width (10 for width 200); the top is raised
                        // by fifteen percent of the height. Running example: Rect(90, 20, 310,
                        // 250).
                        case "funny_1": {
                            float width = right - left;
                            float margin = 5.0F * width / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            // top - (bottom - top) * 15 / 100 gives 50 - 30 = 20 in the running
                            // example; the bottom edge is the box bottom, truncated to int.
                            rect = new Rect((int) (left - right + right - margin), (int) (top - (bottom - top) * 15.0F / 100.0F),
                                    (int) (left + width + margin), (int) bottom);
                            break;
                        }
                        // Same sides as funny_1, but the top is the box top moved down by a fixed
                        // 12 units regardless of box size: Rect(90, 62, 310, 250) in the running
                        // example.
                        case "funny_2": {
                            float width = right - left;
                            float margin = 5.0F * width / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            rect = new Rect((int) (left - right + right - margin), (int) (top + 12.0F), (int) (left + width + margin),
                                    (int) bottom);
                            break;
                        }
                        // Sides 95 and 110, so the two edges differ; top 1 with the percentage
                        // first, bottom 55 with the height first.
                        case "funny_3": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 95.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(1.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 110.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 55.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Like funny_3 but with 110 on both sides.
                        case "funny_4": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 110.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.subtractScaled(1.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 110.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 55.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "funny_5":
                        // funny_5 and funny_6 share this block. Margin ten percent of the width
                        // (20 for width 200), giving Rect(80, 20, 320, 250) in the running
                        // example.
                        case "funny_6": {
                            float width = right - left;
                            float margin = 10.0F * width / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            rect = new Rect((int) (left - right + right - margin), (int) (top - (bottom - top) * 15.0F / 100.0F),
                                    (int) (left + width + margin), (int) bottom);
                            break;
                        }
                        // Ten percent side margin as in funny_5, with top and bottom from
                        // PercentMath using 50 and 62.
                        case "funny_7": {
                            float width = right - left;
                            float margin = 10.0F * width / 100.0F;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.subtractScaled(50.0F, height, 100.0F, top);
                            int rectBottom = (int) PercentMath.addScaled(height, 62.0F, 100.0F, top);
                            rect = new Rect((int) (left - right + right - margin), rectTop, (int) (left + width + margin), rectBottom);
                            break;
                        }
                        // Sides built from left and right with 20 and 22; top 60, bottom 70 with
                        // the height passed first.
                        case "funny_8": {
                            float width = right - left;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(20.0F, width, 100.0F, left - right + right);
                            int rectTop = (int) PercentMath.subtractScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.addScaled(width, 22.0F, 100.0F, left + width);
                            int rectBottom = (int) PercentMath.addScaled(height, 70.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Vertical band centered on the box top with a half-span equal to the
                        // whole height.
                        case "funny_9": {
                            float width = right - left;
                            // Multiplying by 100 and dividing by 100 leaves the height unchanged:
                            // 200 in the running example, so the rect runs from -150 to 250
                            // vertically.
                            float halfSpan = (bottom - top) * 100.0F / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(30.0F, width, 100.0F, left - right + right);
                            int rectRight = (int) PercentMath.addScaled(width, 40.0F, 100.0F, left + width);
                            rect = new Rect(rectLeft, (int) (top - halfSpan), rectRight, (int) (top + halfSpan));
                            break;
                        }
                        // Margin one percent of the width, 2 for width 200; top 1 with the
                        // percentage first, bottom 80 with the height first.
                        case "funny_10": {
                            float width = right - left;
                            float margin = width * 1.0F / 100.0F;
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.subtractScaled(1.0F, height, 100.0F, top);
                            int rectBottom = (int) PercentMath.addScaled(height, 80.0F, 100.0F, top);
                            rect = new Rect((int) (left - right + right - margin), rectTop, (int) (left + width + margin), rectBottom);
                            break;
                        }
                        // Only the top edge goes through PercentMath, here scaledDifference with
                        // bottom and top and 15; the bottom is the box bottom, and the sides widen
                        // by five percent.
                        case "funny_11": {
                            float width = right - left;
                            float margin = 5.0F * width / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectTop = (int) PercentMath.scaledDifference(bottom, top, 15.0F, 100.0F, top);
                            rect = new Rect((int) (left - right + right - margin), rectTop, (int) (left + width + margin), (int) bottom);
                            break;
                        }
                        // Keeps the box's own top and bottom and widens each side by twenty
                        // percent: Rect(60, 50, 340, 250) in the running example.
                        case "funny_12": {
                            float width = right - left;
                            float margin = 20.0F * width / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            rect = new Rect((int) (left - right + right - margin), (int) top, (int) (left + width + margin), (int) bottom);
                            break;
                        }
                        // Sides from PercentMath with 20 and 18; top raised by fifteen percent of
                        // the height to 20, bottom at the box bottom.
                        case "funny_13": {
                            float width = right - left;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.subtractScaled(20.0F, width, 100.0F, left - right + right);
                            int rectRight = (int) PercentMath.addScaled(width, 18.0F, 100.0F, left + width);
                            rect = new Rect(rectLeft, (int) (top - (bottom - top) * 15.0F / 100.0F), rectRight, (int) bottom);
                            break;
                        }
                        // Same shape as funny_1 with a one-percent margin: Rect(98, 20, 302, 250)
                        // in the running example.
                        case "funny_14": {
                            float width = right - left;
                            float margin = 1.0F * width / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            rect = new Rect((int) (left - right + right - margin), (int) (top - (bottom - top) * 15.0F / 100.0F),
                                    (int) (left + width + margin), (int) bottom);
                            break;
                        }
                        // Same shape as funny_1 with a thirty-percent margin: Rect(40, 20, 360,
                        // 250) in the running example.
                        case "funny_15": {
                            float width = right - left;
                            float margin = 30.0F * width / 100.0F;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            rect = new Rect((int) (left - right + right - margin), (int) (top - (bottom - top) * 15.0F / 100.0F),
                                    (int) (left + width + margin), (int) bottom);
                            break;
                        }
                        // An unknown funny name returns without drawing anything.
                        default:
                            return;
                    }
                    break;
                // Every mustache case uses scaledDifference with one percentage on both sides (70
                // to 78), a top call with the percentage first (50 to 65) and a bottom call with
                // the height first (70 to 90).
                case "mustache":
                    switch (StickerConfig.name) {
                        case "mustache_1": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 70.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 70.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 75.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_2": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 70.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 70.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 71.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_3":
                        // mustache_3 and mustache_4 fall through to one block and always share its
                        // rect.
                        case "mustache_4": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 70.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(62.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 70.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 72.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_5":
                        // mustache_5 and mustache_6 share this block; same as mustache_3 except a
                        // bottom of 75.
                        case "mustache_6": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 70.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(62.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 70.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 75.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_7": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 75.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(62.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 75.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 72.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_8":
                        // mustache_8 and mustache_9 share this block: sides 75, top 62, bottom 73.
                        case "mustache_9": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 75.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(62.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 75.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 73.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Widest bottom percentage among the mustaches (90), with sides 78 and top
                        // 62.
                        case "mustache_10": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 78.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(62.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 78.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 90.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_11": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 70.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 70.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 73.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_12": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 73.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 73.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 73.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_13": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 73.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(65.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 73.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 80.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        case "mustache_14": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 73.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(60.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 73.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 80.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // Lowest top percentage among the mustaches (50), bottom 70, sides 73.
                        case "mustache_15": {
                            float height = bottom - top;
                            bitmap = BitmapFactory.decodeFile(StickerConfig.path);
                            int rectLeft = (int) PercentMath.scaledDifference(left, right, 73.0F, 100.0F, right);
                            int rectTop = (int) PercentMath.addScaled(50.0F, height, 100.0F, top);
                            int rectRight = (int) PercentMath.scaledDifference(right, left, 73.0F, 100.0F, left);
                            int rectBottom = (int) PercentMath.addScaled(height, 70.0F, 100.0F, top);
                            rect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                            break;
                        }
                        // An unknown mustache name returns without drawing anything.
                        default:
                            return;
                    }
                    break;
                // Any type not listed above ends draw here, so no sticker is painted for that
                // frame.
                default:
                    return;
            }
            // A null source rect draws the whole bitmap scaled to fit rect; in the two-layer
            // animal cases this is the preview image, painted over the base drawn earlier in the
            // same frame.
            canvas.drawBitmap(bitmap, null, rect, paint);
        }
    }
}
