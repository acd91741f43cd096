// Stands in for ExoPlayer's TrackSelection.Factory and AdaptiveTrackSelection.Factory.
package app.core;

/**
 * Declares no method; ExoPlayer's factory creates track selections.
 */
public interface TrackSelectionFactory {

    final class AdaptiveTrackSelectionFactory implements TrackSelectionFactory {
        public final BandwidthMeter bandwidthMeter;

        public AdaptiveTrackSelectionFactory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
