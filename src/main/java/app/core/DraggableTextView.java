/*
 * A FrameLayout holding a single-line TextView and a thin cursor view, with all drawing clipped to
 * clipPath so only part of the text shows. It is placed in a RelativeLayout through margins and
 * centred on centerX and centerY. The first layout with a positive text width captures those
 * params and centres the view. Calls that touch the margins need that layout to have run first. In
 * move mode, touches go to a GestureDetector that drags the view and reports taps. reveal moves
 * the clip edge and the cursor across the text.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Story_Creating_Activity;
import com.zendaren.master.mv.views.TemplateView;

public class DraggableTextView extends FrameLayout {

    /**
     * Centre of the text in parent coordinates. updatePosition turns it into top-left margins, and
     * a drag recomputes it from the new margins.
     */
    public int centerX;
    public int centerY;
    public View cursorView;
    public String font = "";
    /**
     * Set by the first layout that finds a positive text width, so the layout params are captured
     * and the view centred only once.
     */
    public boolean laidOut;
    public ValueAnimator textAnimator;
    /** The preview's reveal runs from 0 to this fraction of the text. */
    public float animationEnd = 1f;
    /**
     * Clip applied to all children in dispatchDraw. It starts empty, so nothing draws until reveal
     * or setTextSize gives it a rectangle.
     */
    public Path clipPath;
    /**
     * Null until the first qualifying onLayout. setText, updatePosition and the drag callbacks
     * read it, so they need that layout to have happened.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public boolean moving;
    public android.view.GestureDetector.OnGestureListener gestureListener = new android.view.GestureDetector.OnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            if (tapListener != null) {
                // The tap goes through the TemplateView to the story editor, which opens its text editor
                tapListener.onTapToEdit(DraggableTextView.this);
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The offset is measured in raw screen coordinates from the gesture's first event and
            // added to the margins saved in onDown, so it is absolute rather than accumulated: a
            // start margin of 100 and a 40 px move right give 140.
            layoutParams.leftMargin = (int) ((e2.getRawX() - e1.getRawX()) + startLeftMargin);
            layoutParams.topMargin = (int) ((e2.getRawY() - e1.getRawY()) + startTopMargin);
            // Keeps the centre in step with the dragged margins, so a later updatePosition leaves
            // the view where it was dropped.
            centerX = textWidth / 2 + layoutParams.leftMargin;
            centerY = textHeight / 2 + layoutParams.topMargin;
            DraggableTextView.this.setLayoutParams(DraggableTextView.this.layoutParams);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Snapshot of the margins at the start of the gesture, used as the base for every
            // onScroll.
            startLeftMargin = (float) layoutParams.leftMargin;
            startTopMargin = (float) layoutParams.topMargin;
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }
    };
    public int startDelay;
    public float startLeftMargin;
    public float startTopMargin;
    public TapToEditListener tapListener;
    public TextView textView;
    public int textWidth;
    public int textHeight;
    public String text;
    public float textSize;
    public int duration;
    public GestureDetector gestureDetector;
    public FrameLayout.LayoutParams cursorParams;
    public int textColor;

    public DraggableTextView(Context context, String text, float textSize, int centerX, int centerY, int duration, int startDelay, String font) {
        super(context);
        this.textSize = textSize;
        this.text = text;
        this.centerX = centerX;
        this.centerY = centerY;
        this.duration = duration;
        this.startDelay = startDelay;
        this.font = font;
        textColor = Color.BLACK;
        gestureDetector = new GestureDetector(getContext(), gestureListener);

        clipPath = new Path();
        textView = new TextView(getContext());
        // The font name is resolved as a file under the assets fonts folder, and createFromAsset
        // throws if that file is absent.
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + this.font));
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setPadding(5, 0, 5, 0);
        textView.setTextSize(this.textSize);
        textView.setText(this.text);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cursorView = new View(getContext());
        // The cursor starts with zero size. onLayout later matches its height to the text, and
        // reveal moves it along the text.
        cursorParams = new FrameLayout.LayoutParams(0, 0);
        addView(cursorView, cursorParams);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In move mode every event is consumed, which keeps the rest of the gesture coming to this
        // view; otherwise the FrameLayout default handling applies.
        if (moving) {
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Posted rather than run directly, so RestoreLayoutTask runs after this event has
                // been fully handled.
                textView.post(new RestoreLayoutTask(this));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setFont(String font) {
        this.font = font;
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font));
        // The text stays invisible until the posted RefreshTextTask runs on a later turn of the UI
        // queue.
        textView.setVisibility(View.INVISIBLE);
        textView.post(new RefreshTextTask(this));
    }

    public void setText(String text) {
        this.text = text;
        // Reads layoutParams, so this must not run before the first qualifying layout.
        layoutParams.leftMargin = 0;
        setLayoutParams(layoutParams);
        textView.setText(text);
        textView.setVisibility(View.INVISIBLE);
        textView.post(new RefreshTextTask(this));
    }

    // Reveals the text from the left up to the given fraction of its width
    public void animateWidth(float factor) {
        if (textAnimator != null) {
            // Ending the animator applies its final frame first, so that frame cannot overwrite
            // the reveal set below.
            textAnimator.end();
        }
        reveal(factor);
    }

    /** Reveals the text from the left up to the given fraction of its width, cursor at the edge. */
    public void reveal(float factor) {
        if (cursorView.getVisibility() == View.GONE) {
            cursorView.setVisibility(View.VISIBLE);
        }
        // Factors outside 0 to 1 change nothing beyond showing the cursor.
        if (factor <= 1.0f && factor >= 0.0f) {
            factor = EaseUtil.ease(factor, 3.0);
            clipPath.reset();
            // With an eased factor of 0.5 and a textWidth of 200, the clip is 100 px wide. Because
            // onLayout keeps the cursor width at 0, the cursor's left margin is also 100.
            float width = (((float) 0) + factor) * ((float) textWidth);
            cursorParams.leftMargin = (int) (width - this.cursorParams.width * 4 / 5);
            cursorView.setLayoutParams(this.cursorParams);
            // The clip spans the full text height, and invalidate redraws through dispatchDraw
            // with the new path.
            clipPath.addRoundRect(new RectF(0.0f, 0.0f, width, (float) this.textHeight), 0.0f, 0.0f, Path.Direction.CW);
            invalidate();
        }
    }

    public void updatePosition() {
        // Converts the centre to top-left margins: centerX 300 and textWidth 200 give leftMargin
        // 200.
        layoutParams.leftMargin = centerX - (textWidth / 2);
        layoutParams.topMargin = centerY - (textHeight / 2);
        setLayoutParams(layoutParams);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Clipping before super.dispatchDraw limits both the text and the cursor to the current
        // path.
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

    public String getFont() {
        if (font == null) {
            return "";
        }
        return this.font;
    }

    public String getText() {
        if (text == null) {
            return "";
        }
        return this.text;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Sizes are re-read on every layout pass, since text, font and size changes alter them.
        textWidth = textView.getWidth();
        textHeight = textView.getHeight();
        if (!(laidOut || textWidth <= 0)) {
            laidOut = true;
            // The cast requires the parent to be a RelativeLayout.
            layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            updatePosition();
        }
        super.onLayout(changed, left, top, right, bottom);
        // Each pass keeps the cursor zero wide and as tall as the text.
        cursorParams.width = 0;
        cursorParams.height = textHeight;
        cursorView.setLayoutParams(cursorParams);
    }

    public void setMove(boolean moving) {
        this.moving = moving;
        // Entering move mode shows the selected background and ends any running animation. Leaving
        // it sets the background colour to 0, which is transparent.
        if (moving) {
            textView.setBackgroundResource(R.drawable.story_background_textview_selected);
            if (textAnimator != null) {
                textAnimator.end();
                return;
            }
            return;
        }
        textView.setBackgroundColor(0);
    }

    public void setOnTapToEditListener(TapToEditListener tapListener) {
        this.tapListener = tapListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textView.setTextColor(textColor);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textView.setTextSize(textSize);
        // These report the size from the last layout pass, not yet the size for the new text size,
        // and the position and clip below are based on them.
        textWidth = textView.getWidth();
        textHeight = textView.getHeight();
        updatePosition();
        clipPath.reset();
        // A clip covering the whole text width shows the text in full.
        clipPath.addRoundRect(new RectF(0.0f, 0.0f, (float) textWidth, (float) textHeight), 0.0f, 0.0f, Path.Direction.CW);
        invalidate();
    }
}
