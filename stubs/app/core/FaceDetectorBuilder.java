// Stand-in for Play services vision's FaceDetector.Builder, which the app carries in app.core.
package app.core;

import android.content.Context;

public class FaceDetectorBuilder {
    public final Context context;
    public final FaceDetectorOptions options;

    public FaceDetectorBuilder(Context context, FaceDetectorOptions options) {
        this.context = context;
        this.options = options;
    }
}
