// Stand-in for the flying-sticker library's TextSticker, which the app carries in app.core.
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/** Text drawn on the sticker view with its own colour, stroke, shadow, background and alignment. */
public class TextSticker extends Sticker {
    public final Context context;
    public String text = "";
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public boolean strokeEnabled;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public Drawable background;
    public int padding;
    private StaticLayout layout;
    private int width = 1, height = 1;

    public TextSticker(Context context) {
        this.context = context;
        textPaint.setTextSize(20f * context.getResources().getDisplayMetrics().scaledDensity);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Lays the text out again after any change, so the sticker's size follows its text. */
    public void resizeText() {
        // The sticker grows to fit its text at the current size here, whereas the library's
        // TextSticker keeps its drawable's bounds and shrinks the text size until the text fits.
        int w = (int) Math.ceil(StaticLayout.getDesiredWidth(text == null ? "" : text, textPaint)) + 1;
        layout = new StaticLayout(text == null ? "" : text, textPaint, w, alignment, 1f, 0f, false);
        width = w + 2 * padding;
        height = layout.getHeight() + 2 * padding;
    }

    public void setMaxTextSize(float sizeSp) {
        textPaint.setTextSize(sizeSp * context.getResources().getDisplayMetrics().scaledDensity);
        strokePaint.setTextSize(textPaint.getTextSize());
    }

    /** Size as a fraction (0..1) of the largest text size, 100 sp. */
    public void applyProgress(float fraction) {
        setMaxTextSize(Math.max(8f, fraction * 100f));
    }

    public void setBackground(Drawable drawable, int color) {
        background = drawable;
    }

    public void setShadow(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    public void setTypeface(android.graphics.Typeface typeface) {
        textPaint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
    }

    public void setLetterSpacing(float spacing) {
        textPaint.setLetterSpacing(spacing);
        strokePaint.setLetterSpacing(spacing);
    }

    @Override
    public int getWidth() {
        if (layout == null) {
            resizeText();
        }
        return width;
    }

    @Override
    public int getHeight() {
        if (layout == null) {
            resizeText();
        }
        return height;
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (layout == null) {
            resizeText();
        }
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        canvas.save();
        canvas.translate(padding, padding);
        if (strokeEnabled) {
            strokePaint.setTextSize(textPaint.getTextSize());
            new StaticLayout(text, strokePaint, layout.getWidth(), alignment, 1f, 0f, false).draw(canvas);
        }
        layout.draw(canvas);
        canvas.restore();
    }
}
