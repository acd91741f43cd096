// Stands in for ExoPlayer's ProgressiveMediaSource (ExtractorMediaSource): one file or URL read from start to end.
package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

/**
 * Opens its URI through the data source factory, dropping the extractors factory, handler and
 * listener that ExoPlayer would use.
 */
public class ProgressiveMediaSource implements MediaSource {
    public final Uri uri;
    public final DefaultHttpDataSourceFactory dataSourceFactory;

    public ProgressiveMediaSource(Uri uri, DefaultHttpDataSourceFactory dataSourceFactory,
                                  DefaultExtractorsFactory extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public void open(Context context, MediaPlayer mediaPlayer) throws IOException {
        dataSourceFactory.open(context, mediaPlayer, uri);
    }
}
