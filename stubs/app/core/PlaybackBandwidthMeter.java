// Stands in for ExoPlayer's DefaultBandwidthMeter: MediaPlayer loads the file itself, so no transfer is measured
// and the estimate stays 0 (none); listeners are kept as registered.
package app.core;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class PlaybackBandwidthMeter implements BandwidthMeter {

    public final List<EventListener> listeners = new ArrayList<>();

    public PlaybackBandwidthMeter(Context context) {
    }

    @Override
    public DataSourceListener getTransferListener() {
        // Gives null; DefaultBandwidthMeter gives itself as listener.
        return null;
    }

    @Override
    public long getBitrateEstimate() {
        return 0L;
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        listeners.add(eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        listeners.remove(eventListener);
    }
}
