// Stands in for ExoPlayer's DefaultHttpDataSourceFactory: hands an http(s) URI to MediaPlayer with the user agent.
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Collections;

public class DefaultHttpDataSourceFactory {
    public final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DataSourceListener listener) {
        // The listener is dropped, unlike ExoPlayer.
        this.userAgent = userAgent;
    }

    public void open(Context context, MediaPlayer mediaPlayer, Uri uri) throws IOException {
        mediaPlayer.setDataSource(context, uri, Collections.singletonMap("User-Agent", userAgent));
    }
}
