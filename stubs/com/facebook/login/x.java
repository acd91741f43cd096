// Stands in for the R8-merged helper class com.facebook.login.x of the built app (ExoPlayer's helpers among others):
// u(context, trackSelector) is ExoPlayerFactory.newSimpleInstance; l(type) gives the colour-picker library's wheel renderer.
package com.facebook.login;

import android.content.Context;

import app.core.TrackSelector;
import app.core.VideoPlayer;
import app.core.WheelRenderer;

public final class x {

    public static VideoPlayer u(Context context, TrackSelector trackSelector) {
        // trackSelector is ignored, unlike ExoPlayerFactory.newSimpleInstance.
        return new VideoPlayer(context);
    }

    public static WheelRenderer l(int type) {
        return new WheelRenderer(type);
    }
}
