package app.core;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zendaren.master.mv.R;

@SuppressLint("AppCompatCustomView")
public class ImageEditorView extends FrameLayout {

    public ImageView imageView;

    public String imageUrl;

    public float maxScale = 1.15f;
    public float minScale = 1.00f;
    public float scale;
    public int direction;
    public int edgeTop;
    public int edgeLeft;
    public int edgeBottom;
    public ValueAnimator clipAnimator;
    public ValueAnimator scaleAnimator;
    public int viewWidth;
    public int viewHeight;

    public ImageEditorView(Context context, int direction, int edgeTop, int edgeLeft, int edgeBottom) {
        super(context);

        this.direction = direction;
        this.edgeTop = edgeTop;
        this.edgeLeft = edgeLeft;
        this.edgeBottom = edgeBottom;

        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GanderUtil.with(getContext()).loadResource(R.drawable.story_image_add_image).into(imageView);
        addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Starts as an empty path, so dispatchDraw shows nothing until applyProgress sets a clip.
        clipPath = new Path();
        clipPath.addRoundRect(new RectF(0, 0, 0, 0), 0, 0, Path.Direction.CW);
    }

    /**
     * Running animators are ended first so they cannot overwrite this frame. A value outside 0 to
     * 1, or NaN, returns after that and keeps the old clip.
     */
    public void applyProgress(float value, float maxScale) {
        if (scaleAnimator != null) {
            scaleAnimator.end();
        }
        if (clipAnimator != null) {
            clipAnimator.end();
        }
        if (!(value <= 1f && value >= 0f)) {
            return;
        }
        applyScale(maxScale);
        float interpolatedProgress = EaseUtil.ease(value, 3.0);

        // Direction 1 grows from the top, 2 from the bottom, 4 from the left and 3 from the right.
        // Any other value leaves the path empty and hides everything. Example: direction 2,
        // viewHeight 1000 and eased progress 0.5 give a rect from 500 to 1000.
        clipPath.reset();

        if (direction == 1) {
            clipPath.addRoundRect(new RectF(0, 0, viewWidth, interpolatedProgress * viewHeight), 0, 0, Path.Direction.CW);
        } else if (direction == 2) {
            clipPath.addRoundRect(new RectF(0, viewHeight - interpolatedProgress * viewHeight, viewWidth, viewHeight), 0, 0, Path.Direction.CW);
        } else if (direction == 4) {
            clipPath.addRoundRect(new RectF(0, 0, interpolatedProgress * viewWidth, viewHeight), 0, 0, Path.Direction.CW);
        } else if (direction == 3) {
            clipPath.addRoundRect(new RectF(viewWidth - interpolatedProgress * viewWidth, 0, viewWidth, viewHeight), 0, 0, Path.Direction.CW);
        }
        invalidate();
    }

    public void setImage(String url) {
        imageUrl = url;
        GanderUtil.with(getContext()).newRequest().loadPath(url).into(imageView);
    }

    public void clearImage() {
        imageUrl = null;
        GanderUtil.with(getContext()).loadResource(R.drawable.story_image_add_image).into(imageView);
    }

    public void applyScale(float value) {
        // The maxScale argument of applyProgress arrives here as value; the maxScale and minScale
        // fields are the bounds.
        scale = ViewUtils.interpolate(maxScale, minScale, value, minScale);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    public Path clipPath;

    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

    public String getPathImage() {
        return imageUrl != null && !imageUrl.equals("") ? imageUrl : "";
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both stay 0 until the first layout, so an earlier applyProgress clips to an empty rect.
        viewWidth = getWidth();
        viewHeight = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }
}
