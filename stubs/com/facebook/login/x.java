// Stands in for the R8-merged helper class com.facebook.login.x of the built app (ExoPlayer's helpers among others):
// u(context, trackSelector) is ExoPlayerFactory.newSimpleInstance.
package com.facebook.login;

import android.content.Context;

import app.core.TrackSelector;
import app.core.VideoPlayer;

public final class x {

    public static VideoPlayer u(Context context, TrackSelector trackSelector) {
        return new VideoPlayer(context);
    }
}
