// Stands in for ExoPlayer's BandwidthMeter: the estimate an adaptive track selection reads.
package app.core;

import android.os.Handler;

public interface BandwidthMeter {

    interface EventListener {
    }

    DataSourceListener getTransferListener();

    long getBitrateEstimate();

    void addEventListener(Handler eventHandler, EventListener eventListener);

    void removeEventListener(EventListener eventListener);
}
