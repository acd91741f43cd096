/*
 * Snapshots an ad image from a RemoteAdImage by reading the drawable, URI, scale, rotation and
 * sample size once in the constructor. The getters then return these cached values without further
 * remote calls. Each remote read has its own guard: a RemoteException is logged and that field
 * keeps its default while the other reads still happen. The defaults are a null drawable or URI, a
 * scale of 1.0, and -1 for rotation and sample size.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class NativeAdImage extends AdImageBase {
    public final Uri uri;
    public final double scale;
    public final Drawable drawable;
    public final RemoteAdImage source;
    public final int rotation;
    public final int sampleSize;

    public NativeAdImage(RemoteAdImage source) {
        this.source = source;
        Drawable drawable = null;
        try {
            RemoteObjectHandle wrapper = source.getDrawableWrapper();
            if (wrapper != null) {
                // The drawable arrives as a remote object handle that is unwrapped and cast to
                // Drawable. A null handle leaves the drawable null.
                drawable = (Drawable) RemoteObjectHandles.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = this.source.getUri();
        } catch (RemoteException e2) {
            AdLog.logError("", e2);
        }
        this.uri = uri;
        double scale = 1.0;
        try {
            scale = this.source.getScale();
        } catch (RemoteException e3) {
            AdLog.logError("", e3);
        }
        this.scale = scale;
        int rotation = -1;
        try {
            rotation = this.source.getRotation();
        } catch (RemoteException e4) {
            AdLog.logError("", e4);
        }
        this.rotation = rotation;
        int sampleSize = -1;
        try {
            sampleSize = this.source.getSampleSize();
        } catch (RemoteException e5) {
            AdLog.logError("", e5);
        }
        this.sampleSize = sampleSize;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getRotation() {
        return this.rotation;
    }

    @Override
    public final int getSampleSize() {
        return this.sampleSize;
    }
}
