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
    public int slideType;
    public int slideDuration;
    public int startDelay;
    public int scaleDuration;
    /** The preview's zoom runs from full (1) to none (0) over the template, as the saved frames do. */
    public float scaleFrom = 1f;
    public float scaleTo = 0f;
    public ValueAnimator slideAnimator;
    public ValueAnimator scaleAnimator;
    public int frameWidth;
    public int frameHeight;

    public ImageEditorView(Context context, SlideTypes slide, int slideDuration, int startDelay, int scaleDuration) {
        super(context);

        this.slideType = slide.ordinal();
        this.slideDuration = slideDuration;
        this.startDelay = startDelay;
        this.scaleDuration = scaleDuration;

        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.with(getContext()).load(R.drawable.story_image_add_image).into(imageView);
        addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Starts as an empty path, so dispatchDraw shows nothing until updateFrame sets a clip.
        clipPath = new Path();
        clipPath.addRoundRect(new RectF(0, 0, 0, 0), 0, 0, Path.Direction.CW);
    }

    /**
     * Running animators are ended first so they cannot overwrite this frame. A value outside 0 to
     * 1, or NaN, returns after that and keeps the old clip.
     */
    public void updateFrame(float value, float maxScale) {
        if (scaleAnimator != null) {
            scaleAnimator.end();
        }
        if (slideAnimator != null) {
            slideAnimator.end();
        }
        if (!(value <= 1f && value >= 0f)) {
            return;
        }
        updateScale(maxScale);
        setClip(EaseUtil.ease(value, 3.0));
    }

    /** Clips the image to the eased fraction of its frame along the slide direction. */
    public void setClip(float interpolatedProgress) {
        // Slide type 1 grows from the top, 2 from the bottom, 4 from the left and 3 from the right.
        // Any other value leaves the path empty and hides everything. Example: slide type 2,
        // frameHeight 1000 and eased progress 0.5 give a rect from 500 to 1000.
        clipPath.reset();

        if (slideType == 1) {
            clipPath.addRoundRect(new RectF(0, 0, frameWidth, interpolatedProgress * frameHeight), 0, 0, Path.Direction.CW);
        } else if (slideType == 2) {
            clipPath.addRoundRect(new RectF(0, frameHeight - interpolatedProgress * frameHeight, frameWidth, frameHeight), 0, 0, Path.Direction.CW);
        } else if (slideType == 4) {
            clipPath.addRoundRect(new RectF(0, 0, interpolatedProgress * frameWidth, frameHeight), 0, 0, Path.Direction.CW);
        } else if (slideType == 3) {
            clipPath.addRoundRect(new RectF(frameWidth - interpolatedProgress * frameWidth, 0, frameWidth, frameHeight), 0, 0, Path.Direction.CW);
        }
        invalidate();
    }

    public void setImage(String url) {
        imageUrl = url;
        ImageLoader.with(getContext()).load(url).into(imageView);
    }

    public void resetImage() {
        imageUrl = null;
        ImageLoader.with(getContext()).load(R.drawable.story_image_add_image).into(imageView);
    }

    public void updateScale(float value) {
        // The maxScale argument of updateFrame arrives here as value; the maxScale and minScale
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
        // Both stay 0 until the first layout, so an earlier updateFrame clips to an empty rect.
        frameWidth = getWidth();
        frameHeight = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }
}
