/*
 * Drives a CropImageView through one rotation and scale animation. Start marks the view as
 * animating, and each update moves rotation and scale linearly from the start values by progress
 * and redraws. End applies the final values, drops the active animation, reapplies the transform
 * about the view centre and clears the flag.
 */
package app.core;

import com.zendaren.master.mv.views.crop.CropImageView;

/**
 * Animation callback for crop rotation and scale animations.
 */
public class CropAnimationCallback implements CropAnimationListener {

    public final CropImageView cropView;
    public final float startRotation;
    public final float rotationDelta;
    public final float startScale;
    public final float scaleDelta;
    public final float endRotation;
    public final float endScale;

    public CropAnimationCallback(CropImageView cropView, float startRotation, float rotationDelta, float startScale, float scaleDelta, float endRotation, float endScale) {
        this.cropView = cropView;
        this.startRotation = startRotation;
        this.rotationDelta = rotationDelta;
        this.startScale = startScale;
        this.scaleDelta = scaleDelta;
        this.endRotation = endRotation;
        this.endScale = endScale;
    }

    @Override
    public void onAnimationStart() {
        this.cropView.animating = true;
    }

    @Override
    public void onAnimationEnd() {
        // End values are set directly rather than taken from the last update, and rotation is
        // wrapped: 450 ends as 90, while a negative value stays negative under Java's remainder.
        this.cropView.rotation = endRotation % 360f;
        this.cropView.scale = endScale;
        this.cropView.activeAnimation = null;
        this.cropView.applyTransform(cropView.centerX, cropView.centerY);
        this.cropView.animating = false;
    }

    @Override
    public void onAnimationUpdate(float progress) {
        // Example: start rotation 0, delta 90 and progress 0.5 give a rotation of 45.
        this.cropView.rotation = startRotation + rotationDelta * progress;
        this.cropView.scale = startScale + scaleDelta * progress;
        this.cropView.updateMatrix();
        this.cropView.invalidate();
    }
}
