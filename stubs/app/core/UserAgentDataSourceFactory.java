// Stands in for ExoPlayer's DefaultDataSourceFactory(context, userAgent): local files and content URIs go to
// MediaPlayer as they are, anything else through the HTTP factory with the user agent.
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class UserAgentDataSourceFactory extends DefaultHttpDataSourceFactory {

    public UserAgentDataSourceFactory(Context context, String userAgent) {
        super(userAgent, null);
    }

    @Override
    public void open(Context context, MediaPlayer mediaPlayer, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            mediaPlayer.setDataSource(uri.getPath());
        } else if (scheme.startsWith("http")) {
            super.open(context, mediaPlayer, uri);
        } else {
            mediaPlayer.setDataSource(context, uri);
        }
    }
}
