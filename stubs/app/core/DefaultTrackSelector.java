// Stands in for ExoPlayer's DefaultTrackSelector.
package app.core;

public class DefaultTrackSelector extends TrackSelector {
    public final TrackSelectionFactory trackSelectionFactory;

    public DefaultTrackSelector(TrackSelectionFactory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
