// Stand-in for Google Mobile Ads SDK's AdImageBase (outside code): only what NativeAdImage call.
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class AdImageBase {
    public Drawable getDrawable() { return null; }
    public int getRotation() { return 0; }
    public int getSampleSize() { return 0; }
    public double getScale() { return 0d; }
    public Uri getUri() { return null; }
}
